/*
 * Holds one candidato as a plain bean (name, list, a positivo flag and its TipoEleccion), filled
 * through setters and read back after GestorEleccion stores and reloads it.
 */
package com.example.beans;

/**
 * One candidato row: its name, its list, whether its votes count as positive, and the election
 * type it runs in.
 */
public class Candidato {

    private String nombre;
    private String lista;
    /**
     * When false, the tally screen in the tests still adds its votes to the total but leaves its
     * percentage cell empty.
     */
    private boolean positivo;
    private TipoEleccion eleccion;

    public String getNombre() {
        return nombre;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }

    public String getLista() {
        return lista;
    }

    public void setLista(String lista) {
        this.lista = lista;
    }

    public boolean isPositivo() {
        return positivo;
    }

    public void setPositivo(boolean positivo) {
        this.positivo = positivo;
    }

    public void setEleccion(TipoEleccion eleccion) {
        this.eleccion = eleccion;
    }
}
