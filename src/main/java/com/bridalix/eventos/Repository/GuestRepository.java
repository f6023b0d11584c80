/*
 * Repository binding the model name guest to the Guest class.
 */
package com.bridalix.eventos.Repository;

import com.strongloop.android.loopback.ModelRepository;

public class GuestRepository extends ModelRepository<Guest> {
    public GuestRepository() {
        super("guest", Guest.class);
    }
}
