package butterknife;

/** Stand-in for ButterKnife's Unbinder: the code's binding declares no unbind(), so none is required here. */
public interface Unbinder {
}
