package com.github.draveza.queryfork.example;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;

/**
 * A fire and the area it burnt: the entity of the example and the tests.
 * 
 */
@Entity
public class Incendio {
    @Id
    @GeneratedValue
    Long id;
    String nombre;
    int area;

    protected Incendio() {
    }

    public Incendio(String nombre, int area) {
        this.nombre = nombre;
        this.area = area;
    }

    public String getNombre() {
        return nombre;
    }
}
