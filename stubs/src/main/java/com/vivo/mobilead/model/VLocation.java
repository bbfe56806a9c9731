package com.vivo.mobilead.model;

/** Stand-in for the vivo ad SDK public API (not served): the members the app calls, serving one placeholder ad. */
public class VLocation {
}
