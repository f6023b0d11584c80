/*
 * Repository binding the model name site to the Site class.
 */
package com.bridalix.eventos.Repository;

import com.strongloop.android.loopback.ModelRepository;

public class SiteRepository extends ModelRepository<Site> {
    public SiteRepository() {
        super("site", Site.class);
    }
}
