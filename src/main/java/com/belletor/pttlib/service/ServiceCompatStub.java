/*
 * Declares an empty abstract type with no fields, methods or constructors.
 */
package com.belletor.pttlib.service;

public abstract class ServiceCompatStub {
}
