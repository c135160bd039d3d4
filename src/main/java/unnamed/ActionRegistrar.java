package unnamed;

/**
 * The calendarcontact plug-in's provider: the device calendar ("ScheduleAction") and phone
 * contacts ("ContactAction").
 */
public class ActionRegistrar extends ActionProvider {
    @Override
    public void registerActions() {
        registerAction("ScheduleAction", new CalendarHandler());
        registerAction("ContactAction", new ContactsHandler());
    }
}
