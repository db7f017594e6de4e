/*
 * A process-wide mutable flag, false until code sets it.
 */
package com.zenvara.util

var IS_SERVER_MAINTENANCE = false
