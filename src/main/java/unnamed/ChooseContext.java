package unnamed;

/**
 * What a choose-person screen was opened to pick: units (chooseOu) or persons.
 */
public class ChooseContext {
    public boolean chooseOu;

    public boolean isChooseOu() {
        return chooseOu;
    }
}
