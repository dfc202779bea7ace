package app.tree;

// Where a flagged object comes from.
public class Origin
{
}
