/*
 * Holds the display data for one article and supplies four fixed catalogues of ten articles each,
 * one per topic. Each static getter builds a fresh ArrayList and fills it with constructor calls.
 * The last argument of each call is the value WeatherUtils.readAssetText returns for a numbered
 * file in one asset folder. The getters share no state, so they can be called in any order and any
 * number of times; each call repeats its ten reads and yields new objects. Callers read the public
 * fields directly, since the class has no accessors.
 */
package tai.mengzhu.circle.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import tai.mengzhu.circle.util.WeatherUtils;

/**
 * The fields are only String and int, so an instance can go through Java serialization without
 * custom handling. No serialVersionUID is declared, so the runtime derives one from the class
 * shape, and adding or changing fields changes that value.
 */
public class ArticleModel implements Serializable {

    /**
     * Headline of the article; every catalogue entry sets it.
     */
    public String title;
    /**
     * Image address held as a plain string; every factory entry sets it. Only the no-argument
     * constructor and the int-picture constructor leave it null.
     */
    public String img;
    /**
     * Short summary text. getData1 entries use the three-argument String constructor and leave it
     * null, while the other three catalogues set it, so code that shows des must handle null.
     */
    public String des;
    /**
     * Despite the name, every factory entry stores here the value returned by readAssetText for a
     * numbered asset path. The web addresses go into img, not here.
     */
    public String url;
    /**
     * Numeric picture value, set only by the (String, int, String) constructor. None of the
     * catalogues use that constructor, so it stays 0 for all their entries.
     */
    public int pic;

    /**
     * Leaves every field at its default, null strings and pic 0; callers then fill fields by
     * direct assignment.
     */
    public ArticleModel() {
    }

    /**
     * Chosen over the String overload when the second argument is an int; img and des stay null. A
     * literal null second argument cannot match int, so such a call resolves to the String
     * overload below.
     */
    public ArticleModel(String title, int pic, String url) {
        this.title = title;
        this.pic = pic;
        this.url = url;
    }

    /**
     * Used by every entry of getData1; des stays null and pic stays 0.
     */
    public ArticleModel(String title, String img, String url) {
        this.title = title;
        this.img = img;
        this.url = url;
    }

    /**
     * Used by getData2, getData3 and getTouTiao; pic stays 0 for all of them.
     */
    public ArticleModel(String title, String img, String des, String url) {
        this.title = title;
        this.img = img;
        this.des = des;
        this.url = url;
    }

    /**
     * Returns a new, modifiable list of ten entries in file order. Index 0 pairs with 驱虫指南/1.txt
     * and index 9 with 驱虫指南/10.txt, so list position i maps to file i + 1. Each call rebuilds the
     * list and repeats all ten readAssetText calls, so callers that need the list often may keep
     * the result instead of calling again.
     */
    public static List<ArticleModel> getData1() {
        List<ArticleModel> list = new ArrayList<>();
        // Three-argument String form: title, image address, then the loaded text into url. des is
        // not passed and stays null for every entry in this list.
        list.add(new ArticleModel("农作物害虫防治：全面指南及实用策略", "https://pics2.baidu.com/feed/d439b6003af33a8799f1c5a6898ebe375143b5d4.jpeg@f_auto?token=d9e52bbb4b132dbc247589e448f1ea0a", WeatherUtils.readAssetText("驱虫指南/1.txt")));
        list.add(new ArticleModel("菜叶虫害防治指南：简单有效的灭虫方法大全", "http://copyright.bdstatic.com/vcg/creative/d9e08412c0244625834431515cbf3fa078e6ad9f.jpg@wm_1,k_cGljX2JqaHdhdGVyLmpwZw==", WeatherUtils.readAssetText("驱虫指南/2.txt")));
        list.add(new ArticleModel("农作物病虫害防治全指南：科学用药保高产", "https://pics2.baidu.com/feed/d0c8a786c9177f3e3427c5af14e6c2c89f3d563d.jpeg@f_auto?token=a32bce98b08c387e240693448809097f", WeatherUtils.readAssetText("驱虫指南/3.txt")));
        list.add(new ArticleModel("庄稼害虫防治指南：十款高效配方推荐", "https://pics4.baidu.com/feed/91ef76c6a7efce1b8980a2a5b2680ed1b58f65fa.png@f_auto?token=3b07faed9802721ba308f2a363a6770a", WeatherUtils.readAssetText("驱虫指南/4.txt")));
        list.add(new ArticleModel("各类害虫防治策略详解：从鳞翅目到地下害虫", "https://pics5.baidu.com/feed/3b292df5e0fe9925cdcbe18942d8abd08fb171a0.jpeg@f_auto?token=186682a9c3d65682c94ada4723b03605", WeatherUtils.readAssetText("驱虫指南/5.txt")));
        list.add(new ArticleModel("十大杀虫配方助力农作物丰收", "https://pics6.baidu.com/feed/810a19d8bc3eb135d4ea0b18ef8e5ddcfc1f4480.png@f_auto?token=2cc08bdbcb69771073e5930f60ae7f4d", WeatherUtils.readAssetText("驱虫指南/6.txt")));
        list.add(new ArticleModel("粉虱防治全攻略：保障农作物安全的六种有效方法", "https://pics3.baidu.com/feed/f11f3a292df5e0fed3eccd799f432eb85fdf7281.png@f_auto?token=366f945caad7bce90af58be002c143cd", WeatherUtils.readAssetText("驱虫指南/7.txt")));
        list.add(new ArticleModel("最新农药配方：有效防治农作物害虫指南", "https://pics2.baidu.com/feed/5fdf8db1cb134954d5c2a6d96ad19f48d3094ada.jpeg@f_auto?token=eecbc9392d46f6d1215faaae2839fa5e", WeatherUtils.readAssetText("驱虫指南/8.txt")));
        list.add(new ArticleModel("西瓜虫防治全攻略：3种特效药+5步操作法助你彻底灭虫", "https://pics1.baidu.com/feed/8d5494eef01f3a29a894cf6690bc653e5d607c66.jpeg@f_auto?token=fca3f6e85011dcf887e919ff518b3be4", WeatherUtils.readAssetText("驱虫指南/9.txt")));
        list.add(new ArticleModel("把这些植物种在农作物旁边，不仅防虫，防病，还能增加一笔收入！", "https://t12.baidu.com/it/app=25&f=JPEG&fm=173&fmt=auto&u=1732166675%2C3762731262?w=640&h=429&s=88932EDD0EA2F4D4482DCE270300E05E", WeatherUtils.readAssetText("驱虫指南/10.txt")));
        return list;
    }

    /**
     * Follows the same pattern as getData1 for the 肥料大全 folder but uses the four-argument
     * constructor. Each entry therefore also carries a summary paragraph in des, and index i again
     * reads file i + 1.
     */
    public static List<ArticleModel> getData2() {
        List<ArticleModel> list = new ArrayList<>();
        // Argument order is title, image address, summary, then loaded text. Swapping the middle
        // two would put the summary into img and the address into des, with no compile error,
        // since both are Strings.
        list.add(new ArticleModel("什么是氮肥 常见的氮肥有哪些", "https://img1.baidu.com/it/u=1327821964,4267108841&fm=253&fmt=auto&app=138&f=JPEG?w=600&h=400", "什么是氮肥？氮肥是肥料的一种，是促进花卉根、茎、叶生长的主要肥料，里面含有的氮对作物生长起着非常重要的作用。施用氮肥不仅能提高农产品的产量，还能提高农产品的质量。常见的氮肥有哪些？下面一起来了解一下。", WeatherUtils.readAssetText("肥料大全/1.txt")));
        list.add(new ArticleModel("有机肥料是指什么肥料 使用有机肥料的好处有哪些", "https://image.maigoo.com/upload/images/20180303/16435099325_640x420.jpg", "有机肥是一种非常常见的肥料，主要来源植物或动物，包括人粪尿、厩肥、堆肥、绿肥、饼肥、沼气肥等。有机肥具有取材容易，价格低廉，肥效持久的特点，能改善土壤结构，协调土壤中的水、肥、气、热，提高土壤肥力和土地生产力，是生产纯绿色有机农产品的首选肥料。", WeatherUtils.readAssetText("肥料大全/2.txt")));
        list.add(new ArticleModel("尿素肥料的作用与功效 农用尿素的用途有哪些", "https://image.maigoo.com/upload/images/20180303/16264312908_640x420.jpg", "尿素是一种含氮量非常高的化肥，主要可以给农作物提供生长所必须的氮元素，起到促进作物生长、促进作物在生长期新梢的发育、杀灭害虫等功效作用。在农业生产中，尿素肥料可作为基肥、追肥、叶面肥施肥，常用来调节花量、疏花疏果、防治害虫、做饲料添加剂、水稻制种等。", WeatherUtils.readAssetText("肥料大全/3.txt")));
        list.add(new ArticleModel("钾肥的作用是什么 钾肥有哪些种类", "https://image.maigoo.com/upload/images/20220411/10384015096_640x420.jpg", "钾肥的作用是什么？钾肥全称钾素肥料，是以钾为主要养分的肥料。钾是作物的必需营养元素，钾肥可促进光能的利用，增强光合作用，促进光合产物的运转，能促进作物生长健壮，茎秆粗硬，增强对病虫害和倒伏的抵抗能力，促进糖分和淀粉的生成。", WeatherUtils.readAssetText("肥料大全/4.txt")));
        list.add(new ArticleModel("复合肥种类有哪些 复合肥有什么作用", "https://image.maigoo.com/upload/images/20210708/15131546849_640x420.jpg", "复合肥是一种非常常见的肥料，其营养元素种类较多，施用后能供应作物两种或者两种以上的主要营养元素，对于平衡施肥，提高肥料利用率，促进作物的高产稳产有着十分重要的作用。复合肥种类较多，主要有化合复合肥、混合复合肥和掺混复合肥三种类型。", WeatherUtils.readAssetText("肥料大全/5.txt")));
        list.add(new ArticleModel("磷肥有哪些 怎么样才能选到质量好的磷肥", "https://image.maigoo.com/upload/images/20220610/16242242101_640x421.jpg", "磷肥是我们最常用的肥料之一，磷肥是作物生长所必需的营，能促进作物的产量和改善作物的品质。那么你知道磷肥有哪些以及怎么样才能选到质量好的磷肥吗？首先磷肥大体上可以分为水溶性磷肥、枸溶性磷肥、难溶性磷肥三个大类。", WeatherUtils.readAssetText("肥料大全/6.txt")));
        list.add(new ArticleModel("水溶肥是什么肥料 水溶性肥料的优缺点有哪些", "https://image.maigoo.com/upload/images/20220712/17025561594_640x420.jpg", "水溶肥是经过水溶解或者稀释后使用的固体或液体肥料，是一种速效性肥料，和传统的化肥相比，水溶肥具有用量省，不浪费，利用率高，施用方法灵活，营养元素全面，肥效快等优点；不过由于它也存在使用方式严格、成本较高、肥效期较短的缺点，因此仍然有一定的局限性。", WeatherUtils.readAssetText("肥料大全/7.txt")));
        list.add(new ArticleModel("叶面专用肥有哪些种类 哪种叶面肥效果更好", "https://image.maigoo.com/upload/images/20220510/14290723082_640x420.jpg", "叶面施肥是植物吸收营养成分的一种补充，来弥补根系吸收养分的不足，它将作物所需养分直接施用叶面，具有诸多优点。叶面肥的种类众多，按作用和功能可分为营养型叶面肥、调节型叶面肥、生物型叶面肥、复合型叶面肥四大类，不同种类的叶面肥适用情况有所不同，并不一定哪种更好，主要还是根据植物生长情况、缺素症和施用时期来选择合适的叶面肥。", WeatherUtils.readAssetText("肥料大全/8.txt")));
        list.add(new ArticleModel("碳铵是什么肥料 碳酸氢铵肥效期多长", "https://image.maigoo.com/upload/images/20220531/11031385275_640x420.jpg", "碳铵是“碳酸氢氨”的俗称，是农业上常使用的氮肥。碳铵肥效迅速，施肥后当天就能被植物根系吸收，在农业应用上的氮肥中仅次于尿素。碳酸氢铵肥效期多长？碳酸氢铵的肥效期一般为15天左右，该肥料容易脱肥，要定期补充。", WeatherUtils.readAssetText("肥料大全/9.txt")));
        list.add(new ArticleModel("中量元素水溶肥的作用与功效 中量元素水溶肥什么时候用合适", "https://image.maigoo.com/upload/images/20220713/14545514090_640x420.jpg", "中量元素水溶肥可以提供钙、镁、硫等中量元素，起到改善作物品质、提高作物产量、减少落花落果、降低不良果出现几率、改良土壤等功效作用，是一种很重要的肥料。使用中量元素水溶肥时，要注意施肥的时间，一般建议选择早上十点钟之前，下午四点钟以后施肥，避免阳光照射导致肥效流失。", WeatherUtils.readAssetText("肥料大全/10.txt")));
        return list;
    }

    /**
     * Builds ten entries from the 养殖技术 folder with the same four-argument layout. Each call
     * returns a fresh list, so the caller can change it freely.
     */
    public static List<ArticleModel> getData3() {
        List<ArticleModel> list = new ArrayList<>();
        list.add(new ArticleModel("鹅的养殖技术及方法", "https://pics5.baidu.com/feed/bba1cd11728b471054ea412b5a0f7bf1fe03235a.jpeg@f_auto?token=c8f24e1a6c0531f8c5078e94ad88b079", "不同品种的鹅适用于不同的养殖目的，如肉鹅、蛋鹅等。选择适合当地气候和市场需求的品种。", WeatherUtils.readAssetText("养殖技术/1.txt")));
        list.add(new ArticleModel("牛的养殖技术要点与饲养方法探讨", "https://image.maigoo.com/upload/images/20180303/16435099325_640x420.jpg", "牛，这一多功能的牲畜，不仅为人类提供优质的肉类、牛奶以及皮肤等珍稀产品，还是农业生产中的得力助手。养牛业不仅关乎农民的增收，更是农村经济发展的重要支柱。", WeatherUtils.readAssetText("养殖技术/2.txt")));
        list.add(new ArticleModel("养殖鸡苗的养殖技术", "https://pics0.baidu.com/feed/35a85edf8db1cb13b8714957ddd2384093584bea.jpeg@f_auto?token=2431ed0eac3bb08340b7b0814c519010", "养殖鸡苗的养殖技术涉及多个方面，包括选苗、饲养管理、环境控制、疾病防治等。以下是详细的养殖技术介绍：", WeatherUtils.readAssetText("养殖技术/3.txt")));
        list.add(new ArticleModel("养猪技术教程大全", "https://pics5.baidu.com/feed/6159252dd42a2834ff48e709673da1e414cebf59.jpeg@f_auto?token=b48385aea091c05391b8eeb26ee86959", "在广袤的农业领域中，养猪业作为传统而重要的分支，不仅关乎民生福祉，也是农村经济的重要组成部分。随着科技的进步与养殖理念的提升，现代养猪技术已远非昔日可比。", WeatherUtils.readAssetText("养殖技术/4.txt")));
        list.add(new ArticleModel("养鸡技术方法！6大核心技术+实战攻略，轻松实现高效养殖", "https://pics2.baidu.com/feed/c9fcc3cec3fdfc036e083cd7ff833c9ba5c226bd.jpeg@f_auto?token=76e6c039d8b2f20fa5312ff4c0031c3d", "在养鸡伊始，品种的抉择便如基石般奠定了养殖效益的基础。对于蛋鸡养殖，海兰褐、罗曼褐等高产蛋鸡品种备受青睐，它们仿佛是勤劳的 “蛋工厂”，年产蛋量可达 300 枚以上 。", WeatherUtils.readAssetText("养殖技术/5.txt")));
        list.add(new ArticleModel("养羊技术及羊的养殖方法", "https://pics7.baidu.com/feed/d52a2834349b033b25ebb8088cd1fbddd439bdab.png@f_auto?token=e6ddbe681d6f0e9cf869890942e97c26", "养羊其实没有你想象的那么复杂，掌握几个核心技巧，羊群就能健康茁壮成长！今天我们来聊聊如何建设羊舍、选择品种、管理饲料等关键步骤让你轻松成为养羊达人！", WeatherUtils.readAssetText("养殖技术/6.txt")));
        list.add(new ArticleModel("土鸡养殖，新手必须掌握的五个技巧！", "https://pics3.baidu.com/feed/2934349b033b5bb57b120b806073e534b700bc30.jpeg@f_auto?token=4e3955948edd35f347646cec4318d76a", "随着人们对健康饮食的关注度不断提高，土鸡作为一种营养丰富、口感鲜美的食材，越来越受到消费者的青睐。然而，如何养殖土鸡却是一个需要认真考虑的问题。下面，我们将从养殖场地选择、鸡苗选择、饲养管理、疫病防治等方面，介绍土鸡养殖的注意事项。", WeatherUtils.readAssetText("养殖技术/7.txt")));
        list.add(new ArticleModel("生猪高效养殖十大秘诀：科学管理助农户增收", "https://pics7.baidu.com/feed/dcc451da81cb39dbd708a12c22349d2baa1830b6.jpeg@f_auto?token=df70b128357496a3ace5e9dfc589f9d5", "生猪养殖作为传统农业的重要支柱，近年来随着市场需求的增长和养殖技术的革新，已成为乡村振兴的重要增收渠道。笔者走访华北、华南多个规模化猪场，结合二十余年一线养殖经验，总结出这套适合中小规模养殖户的实用技术体系，从品种选育到出栏管理全程解析。", WeatherUtils.readAssetText("养殖技术/8.txt")));
        // This summary contains two \n escapes, so des here holds newline characters. It is the
        // only summary across the four lists that does.
        list.add(new ArticleModel("养兔也能赚大钱！百只兔子年入8万，农村小众致富路", "https://pics0.baidu.com/feed/9c16fdfaaf51f3ded4414572bf9bcd0f3b2979be.jpeg@f_auto?token=c9460e3138870b81c599a64a7d027e27", "百只兔子年入八万，农村养兔致富经\n\n天还没亮透，兔舍里已经传来窸窸窣窣的动静。", WeatherUtils.readAssetText("养殖技术/9.txt")));
        list.add(new ArticleModel("适合农村的特色养殖有哪些", "https://pics5.baidu.com/feed/377adab44aed2e73a8b93f35ad5b969b86d6fac5.jpeg@f_auto?token=af92f326f7f97d10624f091c9ef0abc6", "在中国广袤的农村地区，特色养殖业正成为乡村振兴的重要抓手。随着消费升级和市场需求多元化，传统养殖模式已难以满足现代经济发展需求，而特色养殖以其高附加值、生态友好等特点，为农民增收开辟了新路径。", WeatherUtils.readAssetText("养殖技术/10.txt")));
        return list;
    }

    /**
     * Builds ten entries from the 农业头条 folder; like getData2 and getData3, it sets all four string
     * fields. The caller owns the returned list, so sorting or removing items does not affect
     * later calls.
     */
    public static List<ArticleModel> getTouTiao() {
        List<ArticleModel> list = new ArrayList<>();
        // Entries follow file numbers in order: the first reads 农业头条/1.txt, and the tenth, at
        // index 9, reads 农业头条/10.txt.
        list.add(new ArticleModel("【果农水果种植】农民种什么水果收益好？农民种植果树致富经", "https://img1.baidu.com/it/u=2382498812,3977547925&fm=253&fmt=auto&app=138&f=JPEG?w=800&h=800", "随着经济的蓬勃发展，人们的生活条件越来愈好，对于水果的需求一天天增大。人们现在希望能够吃到来自各地好吃而且新鲜的水果。现在物流运输发达，水果可以快速销往全国各地甚至世界各地。所以农民种植果树也成为了一条致富的道路。", WeatherUtils.readAssetText("农业头条/1.txt")));
        list.add(new ArticleModel("【地区水果种植】南方北方种什么水果？中国各省种什么水果好？", "https://img0.baidu.com/it/u=790902545,3835756722&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=500", "由于地域辽阔，各个地方的气候和生长环境有着比较大的不同，我国水果种植地区分布虽然广，但是种类分布比较不均匀。很多水果只能适应某种特定的气候环境。所以，我国的南北方水果的种类差异较大，甚至各个省份种植的水果都有所不同。", WeatherUtils.readAssetText("农业头条/2.txt")));
        list.add(new ArticleModel("畜牧业饲养与管理 水产养殖技术 农村养殖什么项目赚钱？", "https://img1.baidu.com/it/u=2124785198,3778035197&fm=253&fmt=auto&app=138&f=JPEG?w=350&h=350", "畜禽养殖是我国农村许多家庭重要的经济来源，随着农村经济和农民生活水平的高速发展，农民的种植业及饲养业都在不断扩大。伴随人们生活品质的提升，对于生活物质的消费，更加趋向于优质、高质性，家畜养殖亦是如此。", WeatherUtils.readAssetText("农业头条/3.txt")));
        list.add(new ArticleModel("【无土栽培营养液】无土栽培营养液有哪些 无土栽培营养液配方大全    ", "https://img1.baidu.com/it/u=3110840588,821383279&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=500", "营养液是无土栽培的关键，不同作物要求不同的营养液配方，目前世界上发表的配方很多，但大同小异，因为最初的配方本源于对土壤浸提液的化学成分分析，营养液配方中差别最大的是其中氮和钾的比例，下面我们就一起来看一看无土栽培营养液配方大全吧！", WeatherUtils.readAssetText("农业头条/4.txt")));
        list.add(new ArticleModel("搞懂农村经济，才能玩转乡村振兴！", "https://pics3.baidu.com/feed/d0c8a786c9177f3ec2825079a28a97c89e3d56e1.jpeg@f_auto?token=8b8da6f60d3f224849d2705577290c17", "家人们，一提到农村发展，好多人脑袋里就俩想法：砸钱修路、招商引资。钱倒是花出去不少，可效果呢？常常是竹篮打水一场空。这是为啥？归根结底，还是没摸清楚农村的“家底”。", WeatherUtils.readAssetText("农业头条/5.txt")));
        list.add(new ArticleModel("我国农村经济发展：现状剖析、挑战应对与未来展望", "https://pics7.baidu.com/feed/314e251f95cad1c8e728a23983c37506c83d512d.jpeg@f_auto?token=ce67e412e3554875063e03304004c955", "农村经济作为我国国民经济的重要组成部分，在保障国家粮食安全、促进农民增收、维护社会稳定等方面发挥着不可或缺的作用。", WeatherUtils.readAssetText("农业头条/6.txt")));
        list.add(new ArticleModel("农业农村经济运行稳中向好", "https://pics7.baidu.com/feed/267f9e2f070828385c83b2b28dc2ef0e4d08f170.jpeg@f_auto?token=10be681a0547e3cac0343d555f5c4a65", "1月20日，在安徽省亳州市利辛县纪王场乡孙老家村，农民驾驶自走式高杆喷雾机对小麦进行冬季管理，为夏粮丰收奠定基础。", WeatherUtils.readAssetText("农业头条/7.txt")));
        list.add(new ArticleModel("喊了十几年的振兴农村，农村经济提升了吗？农民的负担减轻了吗？", "https://pics0.baidu.com/feed/4034970a304e251f0144d3d35ce5ef1a7e3e53de.jpeg@f_auto?token=3758cbf8921e6fa005bd3386f9ea0f62", "农村经济是中国经济的重要组成部分，也是决定国家富强、民族振兴、人民幸福的重要因素。喊了十几年的振兴农村，农村经济提升了吗？农民的负担减轻了吗？这是许多人关心的问题。", WeatherUtils.readAssetText("农业头条/8.txt")));
        list.add(new ArticleModel("实体经济：农村经济发展的基础", "https://pics6.baidu.com/feed/060828381f30e9247feca9086e535c0f1d95f727.jpeg@f_auto?token=c6a15feb14046b3ed56cb358f0173dda", "我国是世界上名列前茅的农业大国，农村经济在我国经济构成中占有较大的比例。从前农村人多地少，农业基础相对薄弱，多数农业生产全部都以小农经济为主体，农业产业结构过于单一，除了常规的粮食作物以外很少有经济作物的相关产业，这就导致人均收入少。", WeatherUtils.readAssetText("农业头条/9.txt")));
        list.add(new ArticleModel("持续增加农民收入需要大力发展新型农村集体经济", "https://img1.baidu.com/it/u=3427738318,2260524181&fm=253&fmt=auto&app=120&f=JPEG?w=500&h=500", "农民收入问题始终是“三农”的中心议题，贯穿于农业农村现代化建设的全过程，不同阶段呈现不同特征，面临着不同挑战和矛盾。家庭联产承包责任制初期，农民收入主要来源于土地的分户经营和粮食生产，但随着市场化进程的加快和农村生产力的快速发展，以农业生产经营为主要职业的农民尤其是年迈农民的收入一直难有较大提高，直接影响了我国的粮食安全和农业生产的稳定。", WeatherUtils.readAssetText("农业头条/10.txt")));
        return list;
    }

}
