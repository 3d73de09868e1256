/*
 * Holds one club as five text fields, which ClubFragment fills from the JSON keys of the same
 * names. The setters store their argument unchanged and the getters return it, with no checks. A
 * field that was never set reads back as null.
 */
package com.cyroria.guidepubgwall;

/**
 * A club. The id and the level are text, since RecyclerViewClub shows them with setText.
 */
public class Club {
    private String nombre;
    private String id;
    private String region;
    private String lvl;
    private String descripcion;

    public String getNombre() {
        return nombre;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getLvl() {
        return lvl;
    }

    public void setLvl(String lvl) {
        this.lvl = lvl;
    }

    public String getDescripcion() {
        return descripcion;
    }

    public void setDescripcion(String descripcion) {
        this.descripcion = descripcion;
    }
}
