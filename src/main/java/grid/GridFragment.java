package grid;

/**
 * The fragment that hosts the create grid's results (CreateWowfieGridFragment); the results
 * adapter keeps it to call back into it.
 */
public interface GridFragment {
}
