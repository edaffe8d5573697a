/*
 * Empty abstract class with no members; subclass it to instantiate.
 */
package com.belletor.pttlib.utils;

public abstract class ReservedTypeR {
}
