/*
 * Model linking a user id to an enterprise id, both read-only strings.
 */
package com.bridalix.eventos.Repository;

import com.strongloop.android.loopback.Model;

public class Invitation extends Model {
    private String userId, enterpriseId;

    public String getUserId() { return userId; }
    public String getEnterpriseId() { return enterpriseId; }
}
