/*
 * Pairs a stored Candidato with its vote count and election type; GestorEleccion returns a list of
 * these for one type, and the tests read the candidate back through getCandidato.
 */
package com.example.beans;

/**
 * One detalleeleccion row. oid is its id; it holds the votes counted for a candidate in an
 * election type.
 */
public class DetalleEleccion {

    private int oid;
    private Candidato candidato;
    /**
     * Starts at 0 for a new candidate and is the count the tally screen shows in a row's fourth
     * cell, raised or lowered by clicks there.
     */
    private int cantidadVotos;
    private TipoEleccion eleccion;

    public int getOid() {
        return oid;
    }

    public void setOid(int oid) {
        this.oid = oid;
    }

    public Candidato getCandidato() {
        return candidato;
    }

    public void setCandidato(Candidato candidato) {
        this.candidato = candidato;
    }

    public int getCantidadVotos() {
        return cantidadVotos;
    }

    public void setCantidadVotos(int cantidadVotos) {
        this.cantidadVotos = cantidadVotos;
    }

    public void setEleccion(TipoEleccion eleccion) {
        this.eleccion = eleccion;
    }
}
