/*
 * Repository binding the model name invitation to the Invitation class.
 */
package com.bridalix.eventos.Repository;

import com.strongloop.android.loopback.ModelRepository;

public class InvitationRepository extends ModelRepository<Invitation> {
    public InvitationRepository() {
        super("invitation", Invitation.class);
    }
}
