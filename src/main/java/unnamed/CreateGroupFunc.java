package unnamed;

/** The function of route /func/createGroup. */
public class CreateGroupFunc {
}
