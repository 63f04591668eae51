package app.photoviewer;

/** The host of photo pages, whose pager the page's next and previous buttons move. */
public interface PhotoNavigationListener {
}
