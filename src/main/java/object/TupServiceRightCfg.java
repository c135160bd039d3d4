/*
 * Pairs an activation access-code string and a deactivation access-code string with two int
 * settings, Register and Right.
 */
package object;

public class TupServiceRightCfg {
    public String ActiveAccessCode;
    public String DeactiveAccessCode;
    public int    Register;
    public int    Right;

    public String getActiveAccessCode() {
        return ActiveAccessCode;
    }

    public String getDeactiveAccessCode() {
        return DeactiveAccessCode;
    }

    public int getRegister() {
        return Register;
    }

    public int getRight() {
        return Right;
    }

    /**
     * The parameter names start in lower case, so these bare assignments reach the capitalized
     * fields. If a parameter matched its field name exactly, the assignment would become a
     * self-assignment.
     */
    public void setActiveAccessCode(String activeAccessCode) {
        ActiveAccessCode = activeAccessCode;
    }

    public void setDeactiveAccessCode(String deactiveAccessCode) {
        DeactiveAccessCode = deactiveAccessCode;
    }

    public void setRegister(int register) {
        Register = register;
    }

    public void setRight(int right) {
        Right = right;
    }

}
