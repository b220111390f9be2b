/*
 * Declares an empty class with no fields or methods.
 */
package com.example.basededatos;

public class SpinnerHandler {
}
