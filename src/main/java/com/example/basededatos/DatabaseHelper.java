/*
 * Defines the SQLite schema for the election app: candidates, per-election vote rows and election
 * types. Android calls onCreate only when the database file does not yet exist, so the three
 * tables and the four seeded election types are created together on first open. The other classes
 * reach this data by creating a new instance of this helper.
 */
package com.example.basededatos;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DatabaseHelper extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "elecciones.sqlite";

    public DatabaseHelper(Context context) {
        // Uses version 1 with the default cursor factory; raising the version would send existing
        // databases to onUpgrade, which changes nothing.
        super(context, DATABASE_NAME, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        String sql;
        //Candidato
        sql = "CREATE TABLE candidato (id INTEGER PRIMARY KEY  NOT NULL ,"
                + "nombre VARCHAR,"
                + "idtipoeleccion INTEGER,"
                + "lista VARCHAR DEFAULT (null), "
                + "positivo BOOL );";
        db.execSQL(sql);

        //DetalleEleccion
        sql = "CREATE TABLE detalleeleccion ("
                + "id INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL  UNIQUE , "
                + "idcandidato INTEGER NOT NULL , "
                + "idtipoeleccion INTEGER NOT NULL , "
                + "cantvoto INTEGER, "
                + "positivo BOOL);";
        db.execSQL(sql);

        //TipoEleccion
        sql = "CREATE TABLE tipoeleccion (id INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL  UNIQUE , "
                + "nombre VARCHAR, "
                + "cantasambleista INTEGER, "
                + "cantacreditado INTEGER);";
        db.execSQL(sql);

        // The four election types get fixed ids 1 to 4 and zero counts, which the configuration
        // screen later overwrites.
        sql = "INSERT INTO tipoeleccion VALUES (1,'Rector 1ra Vuelta',0,0);";
        db.execSQL(sql);

        sql = "INSERT INTO tipoeleccion VALUES (2,'Rector 2da Vuelta',0,0);";
        db.execSQL(sql);

        sql = "INSERT INTO tipoeleccion VALUES (3,'Vicerrector 1ra Vuelta',0,0);";
        db.execSQL(sql);

        sql = "INSERT INTO tipoeleccion VALUES (4,'Vicerrector 2da Vuelta',0,0);";
        db.execSQL(sql);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        //Nothing To upgrade
    }


}
