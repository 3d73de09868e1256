/*
 * Holds one weapon as fourteen text fields, each filled by ArmasFragment from the JSON key of the
 * same name. Setters store their argument unchanged and getters return it, with no checks or
 * conversion. A field that was never set reads back as null. Numbers come in as text, so any code
 * that compares or adds them has to parse them first.
 */
package com.cyroria.guidepubgwall;

/**
 * A weapon: its images, its stats as whole numbers in text, its attachments' images and its tips.
 */
public class armas {
    /**
     * ArmasFragment calls each setter once per entry, in the order these fields are declared,
     * before the weapon is added to its list.
     */
    private String nombre;
    private String descripcion;
    private String image_url_1;
    private String image_url_2;
    /**
     * Stored as the text read from JSON, for example "45", not as an int.
     */
    private String power;
    private String recoil;
    private String range;
    private String veldisparo;
    private String silenciador;
    private String bocapistola;
    private String astil;
    private String cargador;
    private String mira;
    /**
     * Shares its name with the tips class, but here it is only a String read from the "tips" key.
     */
    private String tips;

    public String getNombre() {
        return nombre;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }

    public String getDescripcion() {
        return descripcion;
    }

    public void setDescripcion(String descripcion) {
        this.descripcion = descripcion;
    }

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

    public String getPower() {
        return power;
    }

    public void setPower(String power) {
        this.power = power;
    }

    public String getRecoil() {
        return recoil;
    }

    public void setRecoil(String recoil) {
        this.recoil = recoil;
    }

    public String getRange() {
        return range;
    }

    public void setRange(String range) {
        this.range = range;
    }

    public String getVeldisparo() {
        return veldisparo;
    }

    public void setVeldisparo(String veldisparo) {
        this.veldisparo = veldisparo;
    }

    public String getSilenciador() {
        return silenciador;
    }

    public void setSilenciador(String silenciador) {
        this.silenciador = silenciador;
    }

    public String getBocapistola() {
        return bocapistola;
    }

    public void setBocapistola(String bocapistola) {
        this.bocapistola = bocapistola;
    }

    public String getAstil() {
        return astil;
    }

    public void setAstil(String astil) {
        this.astil = astil;
    }

    public String getCargador() {
        return cargador;
    }

    public void setCargador(String cargador) {
        this.cargador = cargador;
    }

    public String getMira() {
        return mira;
    }

    public void setMira(String mira) {
        this.mira = mira;
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }
}
