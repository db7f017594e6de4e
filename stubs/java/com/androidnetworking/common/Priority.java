// Replacement for Fast Android Networking's request priority (accepted, not used).
package com.androidnetworking.common;

public enum Priority {
    LOW, MEDIUM, HIGH, IMMEDIATE
}
