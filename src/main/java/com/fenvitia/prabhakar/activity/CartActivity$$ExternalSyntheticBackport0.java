/*
 * Declares an empty final class with no fields, methods or constructors.
 */
package com.fenvitia.prabhakar.activity;

public final class CartActivity$$ExternalSyntheticBackport0 {}
