/*
 * App user type that adds nothing to LoopBack's User and is used to type repository results.
 */
package com.bridalix.eventos.Repository;

public class User extends com.strongloop.android.loopback.User {
}
