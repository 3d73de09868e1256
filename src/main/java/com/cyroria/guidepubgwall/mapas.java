/*
 * Holds one map as four text fields, filled by MapasFragment from the keys of the same names. Each
 * setter stores its argument unchanged and each getter returns it. An unset field is null.
 */
package com.cyroria.guidepubgwall;

/**
 * A map: its name, its thumbnail and its two map images.
 */
public class mapas {
    private String nombre;
    private String image_url_1;
    private String mapa1;
    private String mapa2;

    public String getNombre() {
        return nombre;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }

    public String getImage_url_1() {
        return image_url_1;
    }

    public void setImage_url_1(String image_url_1) {
        this.image_url_1 = image_url_1;
    }

    public String getMapa1() {
        return mapa1;
    }

    public void setMapa1(String mapa1) {
        this.mapa1 = mapa1;
    }

    public String getMapa2() {
        return mapa2;
    }

    public void setMapa2(String mapa2) {
        this.mapa2 = mapa2;
    }
}
