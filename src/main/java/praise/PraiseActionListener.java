package praise;

/**
 * The screen that hosts a PraiseAdapter and takes its row actions (follow, like, delete). The
 * adapter casts it back to UserPraiseActivity for each action, so UserPraiseActivity is the one
 * implementation.
 */
public interface PraiseActionListener {
}
