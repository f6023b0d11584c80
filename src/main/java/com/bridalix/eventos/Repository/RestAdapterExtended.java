/*
 * Extends the LoopBack REST adapter, which is built from a context and a server URL, with an
 * organization id that callers set after construction.
 */
package com.bridalix.eventos.Repository;

import android.content.Context;

import com.strongloop.android.loopback.RestAdapter;

public class RestAdapterExtended extends RestAdapter {
    private String organizationId;

    public RestAdapterExtended(Context context, String url) {
        super(context, url);
    }

    public void setOrganizationId(String organizationId) {
        this.organizationId = organizationId;
    }
}
