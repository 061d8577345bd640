/*
 * Holds one quiz question with up to four answer options, a correct-answer letter, an optional
 * image reference and a type code. It extends LitePal's LitePalSupport, so its public fields can
 * be saved and loaded as table columns. Three static factories each build a fresh list of twenty
 * hard-coded questions, on fruit, vegetables and plants respectively, numbered 1 to 20. The
 * classification helpers read only stored fields: judgment is inferred from the last two options
 * being empty, while single and multi depend on Type, which no constructor sets.
 */
package tai.mengzhu.circle.entity;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.LitePalSupport;

public class QueEntity extends LitePalSupport {
    /**
     * Image reference; the eight-argument constructor sets it, the seven-argument one leaves it
     * null, and every getData entry passes an empty string.
     */
    public String img;
    /**
     * Number of the question within its set; numbering restarts at 1 in each getData list, so the
     * same ID appears once in each of the three sets.
     */
    public int ID;
    public String Question;
    public String An1;
    public String An2;
    public String An3;
    public String An4;
    /**
     * Correct answer kept as a letter rather than as option text, for example "A" or "C" in the
     * shown data.
     */
    public String AnswerTrue;
    /**
     * No constructor assigns this, so it stays 0 unless set directly, and then isSingle and
     * isMulti both return false.
     */
    public int Type;//2 single, 3 multi

    /**
     * No-argument constructor, which LitePal uses to create instances when loading rows from the
     * database.
     */
    public QueEntity() {
    }

    /**
     * TextUtils.isEmpty treats null and "" alike, so a question counts as a two-option judgment
     * when its third and fourth options are both missing or blank; every question in the getData
     * lists fills all four, so they all return false.
     */
    public boolean isJudge() {
        return TextUtils.isEmpty(An3) && TextUtils.isEmpty(An4);
    }

    /**
     * Decided only by Type, independent of how many options are filled.
     */
    public boolean isSingle() {
        return 2 == Type;
    }

    /**
     * Type 3 only; entities made through the constructors here report false because Type remains
     * 0.
     */
    public boolean isMulti() {
        return 3 == Type;
    }

    public String getAnswerTrue() {
        return AnswerTrue;
    }

    public void setAnswerTrue(String answerTrue) {
        AnswerTrue = answerTrue;
    }

    /**
     * Sets ID, question text, four options and the answer letter, leaving img null and Type 0.
     */
    public QueEntity(int id, String Question, String a1, String a2, String a3, String a4, String AnswerTrue) {
        this.ID = id;
        this.Question = Question;
        this.An1 = a1;
        this.An2 = a2;
        this.An3 = a3;
        this.An4 = a4;
        this.AnswerTrue = AnswerTrue;
    }

    /**
     * Same as the seven-argument form but also stores img; this is the form every getData method
     * uses.
     */
    public QueEntity(int id, String img, String Question, String a1, String a2, String a3, String a4, String AnswerTrue) {
        this.ID = id;
        this.img = img;
        this.Question = Question;
        this.An1 = a1;
        this.An2 = a2;
        this.An3 = a3;
        this.An4 = a4;
        this.AnswerTrue = AnswerTrue;
    }

    /**
     * Returns a new mutable list of twenty fruit questions on each call, so one caller changing or
     * removing entries does not affect another; every answer key is A except question 3, whose key
     * is C.
     */
    public static List<QueEntity> getData1() {
        List<QueEntity> results = new ArrayList<>();
        // One variable is reassigned for each question, but each add stores a distinct new object,
        // so the list entries are not shared.
        QueEntity queEntity;
        // Passing "" as the second argument selects the eight-argument constructor, so img ends up
        // empty rather than null.
        queEntity = new QueEntity(1, "", "下列哪种水果被誉为'热带果王'？", "榴莲", "芒果", "菠萝蜜", "山竹", "A");
        results.add(queEntity);

        queEntity = new QueEntity(2, "", "苹果最主要的产地位于中国哪个地区？", "华北地区", "华南地区", "西北地区", "东北地区", "A");
        results.add(queEntity);

        queEntity = new QueEntity(3, "", "下列哪种水果不是浆果类？", "草莓", "葡萄", "苹果", "蓝莓", "C");
        results.add(queEntity);

        queEntity = new QueEntity(4, "", "被称为'水果中的钻石'的是哪种水果？", "车厘子", "荔枝", "龙眼", "樱桃", "A");
        results.add(queEntity);

        queEntity = new QueEntity(5, "", "香蕉属于什么科的植物？", "芭蕉科", "蔷薇科", "芸香科", "葫芦科", "A");
        results.add(queEntity);

        queEntity = new QueEntity(6, "", "下列哪种水果富含维生素C最多？", "猕猴桃", "苹果", "香蕉", "梨", "A");
        results.add(queEntity);

        queEntity = new QueEntity(7, "", "芒果原产于哪个地区？", "印度", "中国", "巴西", "泰国", "A");
        results.add(queEntity);

        queEntity = new QueEntity(8, "", "被称为'百果之宗'的水果是？", "梨", "苹果", "桃", "李子", "A");
        results.add(queEntity);

        queEntity = new QueEntity(9, "", "下列哪种水果是凉性的？", "西瓜", "荔枝", "龙眼", "樱桃", "A");
        results.add(queEntity);

        queEntity = new QueEntity(10, "", "葡萄中含有的哪种成分有助于抗氧化？", "花青素", "维生素B", "蛋白质", "脂肪", "A");
        results.add(queEntity);

        queEntity = new QueEntity(11, "", "下列哪种水果的种子可以用来榨油？", "椰子", "苹果", "香蕉", "草莓", "A");
        results.add(queEntity);

        queEntity = new QueEntity(12, "", "榴莲和哪种水果被称为'夫妻果'？", "山竹", "芒果", "菠萝", "荔枝", "A");
        results.add(queEntity);

        queEntity = new QueEntity(13, "", "柑橘类水果中富含的哪种成分有助于增强免疫力？", "维生素C", "维生素D", "钙", "铁", "A");
        results.add(queEntity);

        queEntity = new QueEntity(14, "", "下列哪种水果属于核果类？", "桃", "葡萄", "草莓", "西瓜", "A");
        results.add(queEntity);

        queEntity = new QueEntity(15, "", "菠萝中含有的哪种酶有助于消化蛋白质？", "菠萝蛋白酶", "淀粉酶", "脂肪酶", "纤维素酶", "A");
        results.add(queEntity);

        queEntity = new QueEntity(16, "", "被称为'水果中的金矿'的是哪种水果？", "百香果", "猕猴桃", "火龙果", "牛油果", "A");
        results.add(queEntity);

        queEntity = new QueEntity(17, "", "下列哪种水果是秋季的时令水果？", "柿子", "西瓜", "荔枝", "杨梅", "A");
        results.add(queEntity);

        queEntity = new QueEntity(18, "", "香蕉在成熟过程中，哪种成分会转化为糖分？", "淀粉", "蛋白质", "脂肪", "纤维素", "A");
        results.add(queEntity);

        queEntity = new QueEntity(19, "", "下列哪种水果的果实生长在树干上？", "菠萝蜜", "苹果", "梨", "桃", "A");
        results.add(queEntity);

        queEntity = new QueEntity(20, "", "蓝莓中富含的哪种成分对眼睛有益？", "花青素", "叶黄素", "维生素A", "维生素E", "A");
        results.add(queEntity);

        // List order matches ascending ID, 1 through 20.
        return results;
    }

    /**
     * Builds twenty vegetable questions the same way as getData1, with IDs again 1 to 20 and every
     * answer key A.
     */
    public static List<QueEntity> getData2() {
        List<QueEntity> results = new ArrayList<>();
        QueEntity queEntity;
        queEntity = new QueEntity(1, "", "下列哪种蔬菜有'蔬菜之王'的美誉？", "菠菜", "白菜", "胡萝卜", "西红柿", "A");
        results.add(queEntity);

        queEntity = new QueEntity(2, "", "土豆属于植物的哪个部分？", "块茎", "块根", "果实", "种子", "A");
        results.add(queEntity);

        queEntity = new QueEntity(3, "", "下列哪种蔬菜富含β-胡萝卜素，有助于保护视力？", "胡萝卜", "黄瓜", "茄子", "芹菜", "A");
        results.add(queEntity);

        queEntity = new QueEntity(4, "", "被称为'君子菜'的蔬菜是？", "苦瓜", "冬瓜", "丝瓜", "南瓜", "A");
        results.add(queEntity);

        queEntity = new QueEntity(5, "", "辣椒中使口感变辣的成分是？", "辣椒素", "姜辣素", "蒜素", "芥子油", "A");
        results.add(queEntity);

        queEntity = new QueEntity(6, "", "下列哪种蔬菜属于十字花科？", "西兰花", "生菜", "芦笋", "秋葵", "A");
        results.add(queEntity);

        queEntity = new QueEntity(7, "", "洋葱切开时会让人流泪，主要因为含有哪种物质？", "蒜氨酸酶", "淀粉酶", "蛋白酶", "脂肪酶", "A");
        results.add(queEntity);

        queEntity = new QueEntity(8, "", "有'地下苹果'之称的蔬菜是？", "土豆", "红薯", "山药", "萝卜", "A");
        results.add(queEntity);

        queEntity = new QueEntity(9, "", "下列哪种蔬菜是感光食物，过量食用可能导致皮肤变黑？", "芹菜", "白菜", "萝卜", "生菜", "A");
        results.add(queEntity);

        queEntity = new QueEntity(10, "", "菠菜中含有较多的哪种物质，不宜与含钙高的食物同煮？", "草酸", "果酸", "鞣酸", "柠檬酸", "A");
        results.add(queEntity);

        queEntity = new QueEntity(11, "", "被称为'血管清道夫'的蔬菜是？", "黑木耳", "银耳", "香菇", "金针菇", "A");
        results.add(queEntity);

        queEntity = new QueEntity(12, "", "下列哪种蔬菜属于菌菇类？", "香菇", "青椒", "番茄", "西葫芦", "A");
        results.add(queEntity);

        queEntity = new QueEntity(13, "", "冬瓜之所以被称为'减肥瓜'，主要因为含有大量的？", "水分", "纤维", "维生素", "矿物质", "A");
        results.add(queEntity);

        queEntity = new QueEntity(14, "", "下列哪种蔬菜的食用部分是花？", "黄花菜", "萝卜", "土豆", "红薯", "A");
        results.add(queEntity);

        queEntity = new QueEntity(15, "", "大蒜具有杀菌作用，主要得益于其中的？", "大蒜素", "维生素C", "膳食纤维", "挥发油", "A");
        results.add(queEntity);

        queEntity = new QueEntity(16, "", "有'春吃芽'说法的蔬菜是？", "香椿", "韭菜", "香菜", "芹菜", "A");
        results.add(queEntity);

        queEntity = new QueEntity(17, "", "下列哪种蔬菜属于根茎类？", "萝卜", "黄瓜", "茄子", "豆角", "A");
        results.add(queEntity);

        queEntity = new QueEntity(18, "", "番茄富含的哪种成分具有抗氧化作用？", "番茄红素", "维生素B", "叶酸", "钙", "A");
        results.add(queEntity);

        queEntity = new QueEntity(19, "", "被称为'长寿菜'的蔬菜是？", "马齿苋", "苋菜", "菠菜", "芥菜", "A");
        results.add(queEntity);

        queEntity = new QueEntity(20, "", "下列哪种蔬菜是冬季的时令蔬菜？", "白菜", "黄瓜", "番茄", "丝瓜", "A");
        results.add(queEntity);

        return results;
    }

    /**
     * Builds twenty plant questions in the same pattern, IDs 1 to 20, with every answer key A.
     */
    public static List<QueEntity> getData3() {
        List<QueEntity> results = new ArrayList<>();
        QueEntity queEntity;
        queEntity = new QueEntity(1, "", "下列哪种植物的叶片具有平行脉？", "玉米", "梧桐", "月季", "苹果", "A");
        results.add(queEntity);

        queEntity = new QueEntity(2, "", "被称为'中国母亲花'的是哪种植物？", "萱草", "康乃馨", "百合", "菊花", "A");
        results.add(queEntity);

        queEntity = new QueEntity(3, "", "下列哪种植物不属于兰科植物？", "君子兰", "蝴蝶兰", "墨兰", "春兰", "A");
        results.add(queEntity);

        queEntity = new QueEntity(4, "", "下列哪种植物的果实属于荚果？", "大豆", "苹果", "西瓜", "橘子", "A");
        results.add(queEntity);

        queEntity = new QueEntity(5, "", "下列哪种花是泰国的国花？", "金链花", "牡丹", "樱花", "郁金香", "A");
        results.add(queEntity);

        queEntity = new QueEntity(6, "", "下列哪种植物具有气生根？", "榕树", "杨树", "柳树", "松树", "A");
        results.add(queEntity);

        queEntity = new QueEntity(7, "", "下列哪种植物的种子有翅，可随风传播？", "槭树", "桃树", "杏树", "李树", "A");
        results.add(queEntity);

        queEntity = new QueEntity(8, "", "下列哪种植物属于天南星科？", "龟背竹", "月季", "牡丹", "菊花", "A");
        results.add(queEntity);

        queEntity = new QueEntity(9, "", "下列哪种花的花语是纯洁、高雅？", "百合", "玫瑰", "向日葵", "康乃馨", "A");
        results.add(queEntity);

        queEntity = new QueEntity(10, "", "下列哪种植物是单子叶植物？", "水稻", "大豆", "棉花", "白菜", "A");
        results.add(queEntity);

        queEntity = new QueEntity(11, "", "下列哪种植物的叶片在受到触碰时会闭合？", "含羞草", "月季", "牡丹", "菊花", "A");
        results.add(queEntity);

        queEntity = new QueEntity(12, "", "下列哪种植物的花具有芳香气味？", "桂花", "向日葵", "一串红", "鸡冠花", "A");
        results.add(queEntity);

        queEntity = new QueEntity(13, "", "下列哪种植物属于球根花卉？", "郁金香", "月季", "牡丹", "菊花", "A");
        results.add(queEntity);

        queEntity = new QueEntity(14, "", "下列哪种植物的果实是核果？", "桃", "苹果", "西瓜", "葡萄", "A");
        results.add(queEntity);

        queEntity = new QueEntity(15, "", "下列哪种植物是秋季开花的？", "菊花", "桃花", "荷花", "梅花", "A");
        results.add(queEntity);

        queEntity = new QueEntity(16, "", "下列哪种植物的树皮可以入药？", "杜仲", "杨树", "柳树", "松树", "A");
        results.add(queEntity);

        queEntity = new QueEntity(17, "", "下列哪种植物属于多肉植物中的十二卷属？", "玉露", "仙人掌", "景天", "芦荟", "A");
        results.add(queEntity);

        queEntity = new QueEntity(18, "", "下列哪种花是荷兰的国花？", "郁金香", "玫瑰", "菊花", "牡丹", "A");
        results.add(queEntity);

        queEntity = new QueEntity(19, "", "下列哪种植物的叶片是羽状复叶？", "刺槐", "梧桐", "玉兰", "樟树", "A");
        results.add(queEntity);

        queEntity = new QueEntity(20, "", "下列哪种植物被称为'活化石'？", "银杏", "杨树", "柳树", "松树", "A");
        results.add(queEntity);

        return results;
    }
}
