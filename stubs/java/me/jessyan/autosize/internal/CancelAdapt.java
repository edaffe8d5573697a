// Stands in for AndroidAutoSize's me.jessyan.autosize.internal.CancelAdapt (not served): the marker
// interface an Activity implements to opt out of screen adaptation. There is no adaptation here.
package me.jessyan.autosize.internal;

public interface CancelAdapt {
}
