/*
 * Holds one tip as four text fields, which TipsFragment fills from the keys of the same names. The
 * setters store their argument unchanged, and an unset field reads back as null.
 */
package com.cyroria.guidepubgwall;

/**
 * A tip: name, HTML title, date and HTML text.
 */
public class tips {
    private String nombre;
    private String titulo;
    private String fecha;
    private String testimonio;

    public String getNombre() {
        return nombre;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }

    public String getTitulo() {
        return titulo;
    }

    public void setTitulo(String titulo) {
        this.titulo = titulo;
    }

    public String getFecha() {
        return fecha;
    }

    public void setFecha(String fecha) {
        this.fecha = fecha;
    }

    public String getTestimonio() {
        return testimonio;
    }

    public void setTestimonio(String testimonio) {
        this.testimonio = testimonio;
    }
}
