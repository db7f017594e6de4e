/*
 * A public class with no fields, methods or explicit constructor.
 */
package com.zenvara;

public class DataBindingTriggerClass {
}
