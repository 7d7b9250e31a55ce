/*
 * Static content for phrase lessons: two lists of grid offsets, sample weights, a short English
 * dialogue with Chinese translations, a Markdown note on "There is no way", and Chinese prompts
 * asking how to say things in English. Every value is built once in the static initializer.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.Pair;
import java.util.List;

public abstract class PhrasePresets {
	public static final ArrayList gridOffsets;
	public static final ArrayList shortGridOffsets;
	public static final List englishChinesePhrases;
	public static final String noWayNote;
	public static final List englishPrompts;
	public static final double[] sampleWeights;

	static {
		double[] weights = {0.03, 2.92};
		sampleWeights = weights;

		// Each offset is an index times 0.1305; for example, index 16 gives 2.088.
		int[] gridIndices = {0, 2, 3, 4, 6, 7, 8, 10, 12, 13, 14, 16};
		ArrayList offsets = new ArrayList<>(12);
		for (int i = 0; i < 12; i++) {
			offsets.add(gridIndices[i] * 0.1305);
		}
		gridOffsets = offsets;

		// Takes every fourth index from 0 to 16, so each short offset also appears in gridOffsets.
		int[] shortIndices = {0, 4, 8, 12, 16};
		ArrayList shortOffsets = new ArrayList<>(5);
		for (int i = 0; i < 5; i++) {
			shortOffsets.add(shortIndices[i] * 0.1305);
		}
		shortGridOffsets = shortOffsets;

		// Each Pair holds an English line first and its Chinese translation second, with matching
		// line breaks.
		englishChinesePhrases = ListUtils.listOf(new Pair[]{
				new Pair("Hey! From now on,\nlet's only talk in English. Okay?",
						"嘿！从现在起，\n我们只用英语聊天，好不好？"),
				new Pair("Why not? We're already talking in English!",
						"为什么不行？我们已经在用英语聊天了呀！"),
				new Pair("So it's a deal. Bye!",
						"那就这么定了，拜拜！")});

		noWayNote = "### There is no way\n" +
				"想说“绝对不行”，你脱口而出的多半是 impossible 或 absolutely not。\n" +
				"母语者说 There is no way——字面“没有任何一条路可走”，引申成“这事绝无可能”，比一个 impossible 有画面，语气也冲得多。\n" +
				"用法是后面直接甩一整句：There is no way + 那件不可能的事，原原本本摆出来。\n\n" +
				"下次朋友作势把你的丑照发到群里，拦住他：There's no way you're posting that.";

		englishPrompts = ListUtils.listOf(new String[]{
				"「做了个梦」，英语怎么开头？",
				"「把这事搞定」用英语怎么说？",
				"别人没好意思问，你怎么先开口？",
				"「刚从床上爬起来」用英语怎么说？",
				"「超速」用英语怎么说？",
				"「门儿都没有」用英语怎么说？",
				"「我猜」除了 I guess 还能怎么说？"});
	}
}
