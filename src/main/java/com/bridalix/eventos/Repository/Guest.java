/*
 * Read-only model of a guest's profile, covering role, names, contact and work details, emergency
 * contact, medical fields, organization id and last site, all held as strings.
 */
package com.bridalix.eventos.Repository;

import com.strongloop.android.loopback.Model;

public class Guest extends Model {
    /**
     * No field has a setter or constructor here, so the values only arrive from outside this
     * class; a Guest created directly returns null from every getter.
     */
    private String role, firstName, lastName, profile, company, specialty, phone_personal, phone_office, phone_office_ext;
    private String email_personal, birth, city, address_work, emergency_name, emergency_phone, emergency_city;
    /**
     * donate and the other medical fields are plain strings with no fixed format enforced here.
     */
    private String allergies, blood_type, medic_issue, donate, organizationId, last_site;

    public String getRole() { return role; }
    public String getFirstName() { return firstName; }
    public String getLastName() { return lastName; }
    public String getProfile() { return profile; }
    public String getCompany() { return company; }
    public String getSpecialty() { return specialty; }
    public String getPhone_personal() { return phone_personal; }
    public String getPhone_office() { return phone_office; }
    public String getPhone_office_ext() { return phone_office_ext; }
    public String getEmail_personal() { return email_personal; }
    public String getBirth() { return birth; }
    public String getCity() { return city; }
    public String getAddress_work() { return address_work; }
    public String getEmergency_name() { return emergency_name; }
    public String getEmergency_phone() { return emergency_phone; }
    public String getEmergency_city() { return emergency_city; }
    public String getAllergies() { return allergies; }
    public String getBlood_type() { return blood_type; }
    public String getMedic_issue() { return medic_issue; }
    public String getDonate() { return donate; }
    public String getOrganizationId() { return organizationId; }
    public String getLast_site() { return last_site; }
}
