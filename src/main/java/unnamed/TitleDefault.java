package unnamed;

/** A semantics property of s43's table. */
public class TitleDefault {
}
