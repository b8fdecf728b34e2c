package app.quiz.listeners;

/**
 * Rows of the hint menu that GameClickListener index 18 builds: PlayNoMistakesClickListener's
 * rows on that listener's screen.
 */
public final class MenuItemClickListener extends PlayNoMistakesClickListener {

    public MenuItemClickListener(GameClickListener owner, int code) {
        super(new PlayNoMistakesHolder(owner.activity), code);
    }
}
