/*
 * Holds one vehicle as five text fields, each set by VehiculosFragment from the JSON key of the
 * same name. The setters keep values as given and the getters return them. Since vida and
 * velocidad are text, for example "100", code that compares them must parse them first. Unset
 * fields are null.
 */
package com.cyroria.guidepubgwall;

/**
 * A vehicle: its name, image, description, and life and speed as whole numbers in text.
 */
public class vehiculos {
    private String nombre;
    private String image_url;
    private String descripcion;
    private String vida;
    private String velocidad;

    public String getNombre() {
        return nombre;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }

    public String getImage_url() {
        return image_url;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public String getDescripcion() {
        return descripcion;
    }

    public void setDescripcion(String descripcion) {
        this.descripcion = descripcion;
    }

    public String getVida() {
        return vida;
    }

    public void setVida(String vida) {
        this.vida = vida;
    }

    public String getVelocidad() {
        return velocidad;
    }

    public void setVelocidad(String velocidad) {
        this.velocidad = velocidad;
    }
}
