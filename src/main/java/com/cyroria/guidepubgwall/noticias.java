/*
 * Holds one news item as five text fields, which NoticiasFragment sets from the JSON keys of the
 * same names. The setters store values unchanged and the getters return them, with no parsing, so
 * the date stays text. A field that was never set is null.
 */
package com.cyroria.guidepubgwall;

/**
 * A news item: name, HTML title, date, HTML text and image URL.
 */
public class noticias {
    private String nombre;
    private String titulo;
    private String fecha;
    private String vidainfo;
    private String imagen;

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

    public String getVidainfo() {
        return vidainfo;
    }

    public void setVidainfo(String vidainfo) {
        this.vidainfo = vidainfo;
    }

    public String getImagen() {
        return imagen;
    }

    public void setImagen(String imagen) {
        this.imagen = imagen;
    }
}
