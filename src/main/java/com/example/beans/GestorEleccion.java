/*
 * Reads and writes the election tables for the activities. It saves the configured counts for an
 * election type, adds a candidate together with its zero-vote detail row, lists an election's
 * candidates with their votes, and steps a vote count up or down. Callers pass objects whose ids
 * match table rows. The boolean or null results are what the screens use to choose between a saved
 * message and an error message.
 */
package com.example.beans;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.example.basededatos.DatabaseHelper;

import java.util.ArrayList;

/**
 * Runs the election queries. Each call opens its own DatabaseHelper, closes it when done, and
 * reports failure through its return value instead of throwing.
 */
public class GestorEleccion {

    private ArrayList<TipoEleccion> elecciones = new ArrayList<TipoEleccion>();

    public ArrayList<TipoEleccion> getElecciones() {
        return elecciones;
    }

    public void setElecciones(ArrayList<TipoEleccion> elecciones) {
        this.elecciones = elecciones;
    }


    public boolean actualizarEleccion(TipoEleccion t,Context context) {
        boolean resultado = true;

        try {
            DatabaseHelper databaseHelper = new DatabaseHelper(context);
            SQLiteDatabase db = databaseHelper.getWritableDatabase();
            // The arguments bind in order, so the two counts go to the SET columns and the
            // election type id goes to the WHERE clause; an id with no row updates nothing and
            // still returns true.
            String[] args = {String.valueOf(t.getCantidadAsambleistas()), String.valueOf(t.getCantidadAcreditados()), String.valueOf(t.getOid())};
            db.execSQL("UPDATE tipoeleccion set cantasambleista = ? , cantacreditado = ? where id = ?", args);
            databaseHelper.close();
        } catch (Exception e) {
            resultado = false;
        }

        return resultado;
    }

    public boolean agregarCandidato(Candidato candidato, TipoEleccion t, Context context) {
        boolean resultado = true;

        try {
            DatabaseHelper databaseHelper = new DatabaseHelper(context);
            SQLiteDatabase db = databaseHelper.getWritableDatabase();
            // positivo is bound as the text "true" or "false", which is the form
            // obtenerCandidatosEleccion compares against when reading it back.
            String[] args = {String.valueOf(candidato.getNombre()), String.valueOf(t.getOid()), String.valueOf(candidato.getLista()), String.valueOf(candidato.isPositivo())};
            db.execSQL("INSERT INTO candidato (nombre, idtipoeleccion,lista, positivo) VALUES (?,?,?,?)", args);

            // The new candidate normally gets the largest id, so MAX(id) yields its id; for
            // example, it returns 5 after rows 1 to 4.
            Cursor c = db.rawQuery("SELECT MAX(id) from candidato;", null);

            c.moveToNext();
            int idCandidato = c.getInt(0);

            String[] args1 = {String.valueOf(idCandidato), String.valueOf(t.getOid()), String.valueOf(0)};
            // Each new candidate gets one detalleeleccion row for its election with cantvoto 0;
            // the vote screen joins on this row, and sumar and restar target its id.
            db.execSQL("INSERT INTO detalleeleccion (idcandidato,idtipoeleccion,cantvoto) VALUES (?,?,?)", args1);

            c.close();
            databaseHelper.close();
        } catch (Exception e) {
            resultado = false;
        }

        return resultado;
    }

    public ArrayList<DetalleEleccion> obtenerCandidatosEleccion(TipoEleccion t, Context context) {
        ArrayList<DetalleEleccion> detalles = null;

        try {
            detalles = new ArrayList<DetalleEleccion>();
            DatabaseHelper databaseHelper = new DatabaseHelper(context);
            SQLiteDatabase db = databaseHelper.getReadableDatabase();
            String[] args = {String.valueOf(t.getOid())};
            // The inner join returns only candidates that have a detail row for the given election
            // type, and the columns are read by position 0 to 4 in the order listed.
            Cursor c = db.rawQuery("SELECT candidato.nombre, candidato.lista, detalleeleccion.cantvoto, detalleeleccion.id, candidato.positivo" +
                    " FROM candidato inner join detalleeleccion on (detalleeleccion.idcandidato = candidato.id) where detalleeleccion.idtipoeleccion = ?", args);

            while (c.moveToNext()) {
                Candidato candidato = new Candidato();
                candidato.setNombre(c.getString(0));
                candidato.setLista(c.getString(1));
                // A stored "false" marks the candidate as not positive and any other text marks it
                // as positive; a null value makes equals throw, which ends in a null result.
                if(c.getString(4).equals("false"))
                {
                    candidato.setPositivo(false);
                }
                else
                {
                    candidato.setPositivo(true);
                }

                DetalleEleccion detalle = new DetalleEleccion();
                detalle.setCandidato(candidato);
                detalle.setCantidadVotos(c.getInt(2));
                detalle.setEleccion(t);
                detalle.setOid(c.getInt(3));
                detalles.add(detalle);
            }

            c.close();
            databaseHelper.close();
        } catch (Exception e) {
            // Any failure discards the rows already read and returns null rather than a partial
            // list.
            detalles = null;
        }

        return detalles;
    }

    public boolean sumar(int id, Context context) {
        boolean resultado = true;

        try {
            DatabaseHelper databaseHelper = new DatabaseHelper(context);
            SQLiteDatabase db = databaseHelper.getWritableDatabase();
            String[] args = {String.valueOf(id)};
            // The increment is done in SQL, in one statement, without reading the count into Java.
            db.execSQL("UPDATE detalleeleccion  set cantvoto  = cantvoto + 1  where id = ?", args);
            databaseHelper.close();
        } catch (Exception e) {
            resultado = false;
        }
        return resultado;
    }

    public boolean restar(int id, Context context) {
        boolean resultado = true;

        try {
            DatabaseHelper databaseHelper = new DatabaseHelper(context);
            SQLiteDatabase db = databaseHelper.getWritableDatabase();
            String[] args = {String.valueOf(id)};
            // The SQL has no lower bound, so a count of 0 becomes -1.
            db.execSQL("UPDATE detalleeleccion  set cantvoto  = cantvoto - 1  where id = ?", args);
            databaseHelper.close();
        } catch (Exception e) {
            resultado = false;
        }
        return resultado;
    }
}
