package com.strongloop.android.loopback;

public class User extends Model {
}
