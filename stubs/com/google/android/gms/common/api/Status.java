// Stand-in for Play services' Status: a status code and message.
package com.google.android.gms.common.api;

public class Status {
}
