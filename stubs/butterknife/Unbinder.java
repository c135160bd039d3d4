// Stand-in for ButterKnife's Unbinder (see ButterKnife.java).
package butterknife;

public interface Unbinder {
    void unbind();

    Unbinder EMPTY = () -> { };
}
