/*
 * Holds four text fields behind plain setters and getters. Values are stored exactly as given,
 * with no checks, and a field never set stays null.
 */
package com.cyroria.guidepubgwall;

/**
 * A character: two image URLs and a title and info text in HTML.
 */
public class personajes {
    private String linea;
    private String icono;
    private String titulo;
    private String infoitems;

    public String getLinea() {
        return linea;
    }

    public void setLinea(String linea) {
        this.linea = linea;
    }

    public String getIcono() {
        return icono;
    }

    public void setIcono(String icono) {
        this.icono = icono;
    }

    public String getTitulo() {
        return titulo;
    }

    public void setTitulo(String titulo) {
        this.titulo = titulo;
    }

    public String getInfoitems() {
        return infoitems;
    }

    public void setInfoitems(String infoitems) {
        this.infoitems = infoitems;
    }
}
