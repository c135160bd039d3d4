/*
 * Maps each BindController.BindState ordinal to a fixed case number: unbind 1, binding 2, binded
 * 3.
 */
package unnamed;

/**
 * @ClassName: BindStateSwitchMap
 **/
public class BindStateSwitchMap {
    public static final int[] $SwitchMap$unnamed$BindController$BindState = new int[BindController.BindState.values().length];

    static {
        // Each store has its own try, so a constant missing at run time leaves its slot 0 without
        // stopping the rest.
        try {
            $SwitchMap$unnamed$BindController$BindState[BindController.BindState.unbind.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$BindController$BindState[BindController.BindState.binding.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$BindController$BindState[BindController.BindState.binded.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
