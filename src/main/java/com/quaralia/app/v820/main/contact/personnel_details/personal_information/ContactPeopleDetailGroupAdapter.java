package com.quaralia.app.v820.main.contact.personnel_details.personal_information;

/**
 * Named only by the adapter pool; no screen in this app creates it.
 */
public class ContactPeopleDetailGroupAdapter {
}
