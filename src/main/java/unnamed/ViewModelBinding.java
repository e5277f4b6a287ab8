package unnamed;

/** A binding that hosts the callbacks of its own views, such as the text changes of an input. */
public interface ViewModelBinding {
}
