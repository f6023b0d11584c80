// Stand-in for the LoopBack Android SDK (not served).
package com.strongloop.android.loopback;

public class User extends Model {
}
