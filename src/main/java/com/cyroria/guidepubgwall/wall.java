/*
 * Holds the three strings that wallFragment reads from each JSON entry under the keys image_url_1,
 * image_url_2 and fuente; each setter stores what it is given without checks, so a field stays
 * null until it is set.
 */
package com.cyroria.guidepubgwall;

/**
 * A wallpaper: its grid image, its full image and its source.
 */
public class wall {
    private String image_url_1;
    private String image_url_2;
    private String fuente;

    public String getImage_url_1() {
        return image_url_1;
    }

    public void setImage_url_1(String image_url_1) {
        this.image_url_1 = image_url_1;
    }

    public String getImage_url_2() {
        return image_url_2;
    }

    public void setImage_url_2(String image_url_2) {
        this.image_url_2 = image_url_2;
    }

    public String getFuente() {
        return fuente;
    }

    public void setFuente(String fuente) {
        this.fuente = fuente;
    }
}
