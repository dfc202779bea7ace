package app.tree;

// What placing an element produced on the page; placeOnPage leaves it null.
public final class PlacementResult
{
}
