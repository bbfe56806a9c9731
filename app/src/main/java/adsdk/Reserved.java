/*
 * Declares an empty class with no fields or methods.
 */
package adsdk;

public class Reserved {
}
