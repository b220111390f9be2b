/*
 * Holds one election type row in memory: its id, its name, the configured assembly and accredited
 * counts, and a list of detail rows. The activities fill it from the tipoeleccion table, and
 * GestorEleccion writes the counts back by oid.
 */
package com.example.beans;

import java.util.ArrayList;

public class TipoEleccion {

    private int oid;
    private String tipoEleccion;
    private int cantidadAsambleistas;
    private int cantidadAcreditados;
    private ArrayList<DetalleEleccion> detalles = new ArrayList<DetalleEleccion>();

    public int getOid() {
        return oid;
    }

    public void setOid(int oid) {
        this.oid = oid;
    }

    public String getTipoEleccion() {
        return tipoEleccion;
    }

    public void setTipoEleccion(String tipoEleccion) {
        this.tipoEleccion = tipoEleccion;
    }

    public int getCantidadAsambleistas() {
        return cantidadAsambleistas;
    }

    public void setCantidadAsambleistas(int cantidadAsambleistas) {
        this.cantidadAsambleistas = cantidadAsambleistas;
    }

    public int getCantidadAcreditados() {
        return cantidadAcreditados;
    }

    public void setCantidadAcreditados(int cantidadAcreditados) {
        this.cantidadAcreditados = cantidadAcreditados;
    }

    public ArrayList<DetalleEleccion> getDetalles() {
        return detalles;
    }

    public void setDetalles(ArrayList<DetalleEleccion> detalles) {
        this.detalles = detalles;
    }

    /**
     * ArrayAdapter labels each spinner item with this value, so the election type name is what the
     * user picks from.
     */
    @Override
    public String toString() {
        return tipoEleccion;
    }
}
