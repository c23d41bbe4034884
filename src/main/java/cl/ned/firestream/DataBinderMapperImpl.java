/*
 * Resolves layout resource ids and root-view tags to data binding classes for 34 layouts, for use
 * by the AndroidX data binding runtime. A static table turns each R.layout id into a local number
 * from 1 to 34. getDataBinder switches on that number, checks the root view's tag against the
 * expected "layout/<name>_0" string and constructs the matching binding. getLayoutId runs the
 * other way, from tag string back to R.layout id, through a HashMap in a nested holder class, and
 * a second holder maps binding-variable ids to names. Both tables are filled in static
 * initializers, so they are complete before any method reads them.
 */
package cl.ned.firestream;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cl.ned.firestreamtv.canal10.R;

import app.databinding.ProgramDetailBindingImpl;
import app.databinding.CastBindingImpl;
import app.databinding.MainBindingImpl;
import app.databinding.LoginBindingImpl;
import app.databinding.SplashBindingImpl;
import app.databinding.NewsInsideAudioBinding;
import app.databinding.PlayerControlsBinding;
import app.databinding.EpisodesListBinding;
import app.databinding.ContinueWatchingBinding;
import app.databinding.ChapterItemBinding;
import app.databinding.NoProgramsBinding;
import app.databinding.FeaturedProgramBinding;
import app.databinding.FragmentFeaturedVideoBinding;
import app.databinding.FeaturedVideoBinding;
import app.databinding.HomeFragmentBindingImpl;
import app.databinding.LatestNewsFragmentBinding;
import app.databinding.PodcastsNewsBindingImpl;
import app.databinding.ProgramsByTopicsBindingImpl;
import app.databinding.RadioChapterItemBinding;
import app.databinding.ProgramsFragmentBinding;
import app.databinding.SignalButtonBinding;
import app.databinding.FragmentTreceVivoBinding;
import app.databinding.NewsDetailBinding;
import app.databinding.NewsInsideBinding;
import app.databinding.NewsCardBinding;
import app.databinding.LatestNewsWpItemListBinding;
import app.databinding.PodcastCardBindingImpl;
import app.databinding.PodcastChapterBindingImpl;
import app.databinding.ProgramByTopicsImageBinding;
import app.databinding.ProgramByTopicsTitleItemBindingImpl;
import app.databinding.HorizontalProgramsBindingImpl;
import app.databinding.FeaturedProgramItemBinding;
import app.databinding.TitleItemBinding;
import app.databinding.VideoBackgroundBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state, so one instance or many behave the same. Layout ids missing from the
 * tables yield null from getDataBinder and 0 from getLayoutId rather than an error.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local numbers run from 1 to 34 with no gaps or repeats, and none is 0, because
   * SparseIntArray.get returns 0 for a missing key and getDataBinder treats any value above 0 as a
   * known layout. A new layout needs a fresh number here, an entry in INTERNAL_LAYOUT_ID_LOOKUP, a
   * case in the switch and a tag entry in InnerLayoutIdLookup; leaving one out makes that layout
   * resolve to null or 0.
   */
  private static final int LAYOUT_ACTIVITYDETAILPROGRAM = 1;

  private static final int LAYOUT_ACTIVITYEXOPLAYER = 2;

  private static final int LAYOUT_ACTIVITYHOME = 3;

  private static final int LAYOUT_ACTIVITYLOGIN = 4;

  private static final int LAYOUT_ACTIVITYSPLASH = 5;

  private static final int LAYOUT_AUDIOINSIDENEWSITEMLITS = 6;

  private static final int LAYOUT_EXOSTREAMINGCONTROLVIEW = 7;

  private static final int LAYOUT_FRAGMENTCHAPTERBYSEASON = 8;

  private static final int LAYOUT_FRAGMENTCONTINUEWATCHING = 9;

  private static final int LAYOUT_FRAGMENTCONTINUEWATCHINGITEMLIST = 10;

  private static final int LAYOUT_FRAGMENTFEATUREDPROGRAMS = 11;

  private static final int LAYOUT_FRAGMENTFEATUREDPROGRAMSITEMLIST = 12;

  private static final int LAYOUT_FRAGMENTFEATUREDVIDEO = 13;

  private static final int LAYOUT_FRAGMENTFEATUREDVIDEOSNEWSITEMLIST = 14;

  private static final int LAYOUT_FRAGMENTHOME = 15;

  private static final int LAYOUT_FRAGMENTLATESTNEWS = 16;

  private static final int LAYOUT_FRAGMENTPODCASTS = 17;

  private static final int LAYOUT_FRAGMENTPROGRAMBYTOPICS = 18;

  private static final int LAYOUT_FRAGMENTPROGRAMRADIOCHAPTERSITEMLIST = 19;

  private static final int LAYOUT_FRAGMENTPROGRAMAS = 20;

  private static final int LAYOUT_FRAGMENTTRECENOWLIVESIGNALBUTTONLIST = 21;

  private static final int LAYOUT_FRAGMENTTRECEVIVO = 22;

  private static final int LAYOUT_FRAGMENTWEBVIEWNEWS = 23;

  private static final int LAYOUT_IMAGEINSIDENEWSITEMLIST = 24;

  private static final int LAYOUT_LATESTNEWSBYTOPICSITEMLIST = 25;

  private static final int LAYOUT_LATESTNEWSWPITEMLIST = 26;

  private static final int LAYOUT_NEWSPROGRAMATIONITEMLIST = 27;

  private static final int LAYOUT_PODCASTCHAPTERBYTOPICSITEMLIST = 28;

  private static final int LAYOUT_PROGRAMBYTOPICSIMAGESITEMLIST = 29;

  private static final int LAYOUT_PROGRAMBYTOPICSTITLEITEMLIST = 30;

  private static final int LAYOUT_PROGRAMBYTOPICSTITLEVERTITEMLIST = 31;

  private static final int LAYOUT_PROGRAMSPODCASTSIMAGESITEMLIST = 32;

  private static final int LAYOUT_PROGRAMSTITLEITEMLIST = 33;

  /**
   * 34 is the highest local number and also the initial capacity given to both lookup tables, so
   * the layout count and those capacities agree.
   */
  private static final int LAYOUT_VIDEOINSIDENEWSITEMLIST = 34;

  /**
   * Keys are R.layout resource ids and values are the local numbers above; for example,
   * R.layout.fragment_home maps to 15. The array is public, static and mutable, and it is filled
   * once when the class loads. getDataBinder relies on a missing key reading as 0.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(34);

  static {
    // Each put pairs one layout resource with its local number. The order of these calls does not
    // affect lookups, since SparseIntArray keeps its keys sorted internally.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_detail_program, LAYOUT_ACTIVITYDETAILPROGRAM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exo_player, LAYOUT_ACTIVITYEXOPLAYER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.audio_inside_news_item_lits, LAYOUT_AUDIOINSIDENEWSITEMLITS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.exo_streaming_control_view, LAYOUT_EXOSTREAMINGCONTROLVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chapter_by_season, LAYOUT_FRAGMENTCHAPTERBYSEASON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_continue_watching, LAYOUT_FRAGMENTCONTINUEWATCHING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_continue_watching_item_list, LAYOUT_FRAGMENTCONTINUEWATCHINGITEMLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_featured_programs, LAYOUT_FRAGMENTFEATUREDPROGRAMS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_featured_programs_item_list, LAYOUT_FRAGMENTFEATUREDPROGRAMSITEMLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_featured_video, LAYOUT_FRAGMENTFEATUREDVIDEO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_featured_videos_news_item_list, LAYOUT_FRAGMENTFEATUREDVIDEOSNEWSITEMLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_latest_news, LAYOUT_FRAGMENTLATESTNEWS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_podcasts, LAYOUT_FRAGMENTPODCASTS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_program_by_topics, LAYOUT_FRAGMENTPROGRAMBYTOPICS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_program_radio_chapters_item_list, LAYOUT_FRAGMENTPROGRAMRADIOCHAPTERSITEMLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_programas, LAYOUT_FRAGMENTPROGRAMAS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_trece_now_live_signal_button_list, LAYOUT_FRAGMENTTRECENOWLIVESIGNALBUTTONLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_trece_vivo, LAYOUT_FRAGMENTTRECEVIVO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_webview_news, LAYOUT_FRAGMENTWEBVIEWNEWS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.image_inside_news_item_list, LAYOUT_IMAGEINSIDENEWSITEMLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.latest_news_by_topics_item_list, LAYOUT_LATESTNEWSBYTOPICSITEMLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.latest_news_wp_item_list, LAYOUT_LATESTNEWSWPITEMLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_programation_item_list, LAYOUT_NEWSPROGRAMATIONITEMLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.podcast_chapter_by_topics_item_list, LAYOUT_PODCASTCHAPTERBYTOPICSITEMLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.program_by_topics_images_item_list, LAYOUT_PROGRAMBYTOPICSIMAGESITEMLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.program_by_topics_title_item_list, LAYOUT_PROGRAMBYTOPICSTITLEITEMLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.program_by_topics_title_vert_item_list, LAYOUT_PROGRAMBYTOPICSTITLEVERTITEMLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.programs_podcasts_images_item_list, LAYOUT_PROGRAMSPODCASTSIMAGESITEMLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.programs_title_item_list, LAYOUT_PROGRAMSTITLEITEMLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_inside_news_item_list, LAYOUT_VIDEOINSIDENEWSITEMLIST);
  }

  /**
   * Returns a new single-element list on every call, naming the data binding library's base
   * adapters mapper as the one dependency of this mapper; the list capacity of 1 matches that
   * single entry.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Example trace: layoutId R.layout.fragment_home reads 15 from the table, the view's tag must
   * equal "layout/fragment_home_0", and the result is a new HomeFragmentBindingImpl wrapping that
   * view. A layout id not in the table reads 0, and the method returns null without touching the
   * view, so a null view causes an exception only for known layouts.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Translates the resource id into the 1 to 34 range used by the switch below; an unknown id
    // becomes 0 and skips the whole block.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read once and checked for null before the switch. A known layout whose root
      // view has no tag therefore fails with a RuntimeException rather than with the
      // IllegalArgumentException a case would throw.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string, the layout name wrapped as "layout/<name>_0",
      // and otherwise throws IllegalArgumentException quoting the received tag; no case falls
      // through to the next. Every value the table can produce has a case here, so every known
      // layout either returns a binding or throws.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYDETAILPROGRAM: {
          // equals is called on the string literal, so a tag of another type, such as an Integer,
          // fails the test and leads to the throw rather than a ClassCastException.
          if ("layout/activity_detail_program_0".equals(tag)) {
            return new ProgramDetailBindingImpl(component, view);
          }
          // The message names the expected layout and the actual tag, which separates a view
          // inflated from a different layout from a view with no tag at all.
          throw new IllegalArgumentException("The tag for activity_detail_program is invalid. Received: " + tag);
        }
        // The binding class depends only on the layout id, not on matching names:
        // activity_exo_player yields CastBindingImpl, just as activity_home yields MainBindingImpl
        // below.
        case  LAYOUT_ACTIVITYEXOPLAYER: {
          if ("layout/activity_exo_player_0".equals(tag)) {
            return new CastBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_exo_player is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOME: {
          if ("layout/activity_home_0".equals(tag)) {
            return new MainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new LoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new SplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_AUDIOINSIDENEWSITEMLITS: {
          if ("layout/audio_inside_news_item_lits_0".equals(tag)) {
            return new NewsInsideAudioBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for audio_inside_news_item_lits is invalid. Received: " + tag);
        }
        case  LAYOUT_EXOSTREAMINGCONTROLVIEW: {
          if ("layout/exo_streaming_control_view_0".equals(tag)) {
            return new PlayerControlsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for exo_streaming_control_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHAPTERBYSEASON: {
          if ("layout/fragment_chapter_by_season_0".equals(tag)) {
            return new EpisodesListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chapter_by_season is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONTINUEWATCHING: {
          if ("layout/fragment_continue_watching_0".equals(tag)) {
            return new ContinueWatchingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_continue_watching is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONTINUEWATCHINGITEMLIST: {
          if ("layout/fragment_continue_watching_item_list_0".equals(tag)) {
            return new ChapterItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_continue_watching_item_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFEATUREDPROGRAMS: {
          if ("layout/fragment_featured_programs_0".equals(tag)) {
            return new NoProgramsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_featured_programs is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFEATUREDPROGRAMSITEMLIST: {
          if ("layout/fragment_featured_programs_item_list_0".equals(tag)) {
            return new FeaturedProgramBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_featured_programs_item_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFEATUREDVIDEO: {
          if ("layout/fragment_featured_video_0".equals(tag)) {
            return new FragmentFeaturedVideoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_featured_video is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFEATUREDVIDEOSNEWSITEMLIST: {
          if ("layout/fragment_featured_videos_news_item_list_0".equals(tag)) {
            return new FeaturedVideoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_featured_videos_news_item_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new HomeFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLATESTNEWS: {
          if ("layout/fragment_latest_news_0".equals(tag)) {
            return new LatestNewsFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_latest_news is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPODCASTS: {
          if ("layout/fragment_podcasts_0".equals(tag)) {
            return new PodcastsNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_podcasts is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROGRAMBYTOPICS: {
          if ("layout/fragment_program_by_topics_0".equals(tag)) {
            return new ProgramsByTopicsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_program_by_topics is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROGRAMRADIOCHAPTERSITEMLIST: {
          if ("layout/fragment_program_radio_chapters_item_list_0".equals(tag)) {
            return new RadioChapterItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_program_radio_chapters_item_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROGRAMAS: {
          if ("layout/fragment_programas_0".equals(tag)) {
            return new ProgramsFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_programas is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRECENOWLIVESIGNALBUTTONLIST: {
          if ("layout/fragment_trece_now_live_signal_button_list_0".equals(tag)) {
            return new SignalButtonBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_trece_now_live_signal_button_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRECEVIVO: {
          if ("layout/fragment_trece_vivo_0".equals(tag)) {
            return new FragmentTreceVivoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_trece_vivo is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEBVIEWNEWS: {
          if ("layout/fragment_webview_news_0".equals(tag)) {
            return new NewsDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_webview_news is invalid. Received: " + tag);
        }
        case  LAYOUT_IMAGEINSIDENEWSITEMLIST: {
          if ("layout/image_inside_news_item_list_0".equals(tag)) {
            return new NewsInsideBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for image_inside_news_item_list is invalid. Received: " + tag);
        }
        case  LAYOUT_LATESTNEWSBYTOPICSITEMLIST: {
          if ("layout/latest_news_by_topics_item_list_0".equals(tag)) {
            return new NewsCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for latest_news_by_topics_item_list is invalid. Received: " + tag);
        }
        case  LAYOUT_LATESTNEWSWPITEMLIST: {
          if ("layout/latest_news_wp_item_list_0".equals(tag)) {
            return new LatestNewsWpItemListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for latest_news_wp_item_list is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSPROGRAMATIONITEMLIST: {
          if ("layout/news_programation_item_list_0".equals(tag)) {
            return new PodcastCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_programation_item_list is invalid. Received: " + tag);
        }
        case  LAYOUT_PODCASTCHAPTERBYTOPICSITEMLIST: {
          if ("layout/podcast_chapter_by_topics_item_list_0".equals(tag)) {
            return new PodcastChapterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for podcast_chapter_by_topics_item_list is invalid. Received: " + tag);
        }
        case  LAYOUT_PROGRAMBYTOPICSIMAGESITEMLIST: {
          if ("layout/program_by_topics_images_item_list_0".equals(tag)) {
            return new ProgramByTopicsImageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for program_by_topics_images_item_list is invalid. Received: " + tag);
        }
        case  LAYOUT_PROGRAMBYTOPICSTITLEITEMLIST: {
          if ("layout/program_by_topics_title_item_list_0".equals(tag)) {
            return new ProgramByTopicsTitleItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for program_by_topics_title_item_list is invalid. Received: " + tag);
        }
        case  LAYOUT_PROGRAMBYTOPICSTITLEVERTITEMLIST: {
          if ("layout/program_by_topics_title_vert_item_list_0".equals(tag)) {
            return new HorizontalProgramsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for program_by_topics_title_vert_item_list is invalid. Received: " + tag);
        }
        case  LAYOUT_PROGRAMSPODCASTSIMAGESITEMLIST: {
          if ("layout/programs_podcasts_images_item_list_0".equals(tag)) {
            return new FeaturedProgramItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for programs_podcasts_images_item_list is invalid. Received: " + tag);
        }
        case  LAYOUT_PROGRAMSTITLEITEMLIST: {
          if ("layout/programs_title_item_list_0".equals(tag)) {
            return new TitleItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for programs_title_item_list is invalid. Received: " + tag);
        }
        // Last case, local number 34, the highest value in the table. A layout added after it
        // would need number 35 and a matching case here.
        case  LAYOUT_VIDEOINSIDENEWSITEMLIST: {
          if ("layout/video_inside_news_item_list_0".equals(tag)) {
            return new VideoBackgroundBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for video_inside_news_item_list is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not one of the 34 in the table. A null result tells the
    // caller that this mapper has no binding for that id.
    return null;
  }

  /**
   * Inverse of the tag check in getDataBinder: given "layout/fragment_home_0", it returns
   * R.layout.fragment_home. A null tag, or any string not among the 34 keys, returns 0, which is
   * never a valid Android resource id, so callers can test for 0 to detect an unknown tag.
   */
  @Override
  public final int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for a missing key. The ternary maps that null to 0 before unboxing,
    // which would otherwise throw a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Variant for a layout inflated into several root views. For a known layout it requires the
   * first view to carry a tag and throws RuntimeException if it does not; whenever it does not
   * throw, it returns null, since it constructs no binding.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is read only when
    // the array has at least one element.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the remaining views in the array are not checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Looks up the name of a binding-variable id in InnerBrLookup: 0 gives "_all" and 1 gives
   * "Playlist". SparseArray.get returns null for any other id, and that null is passed back
   * unchanged.
   */
  @Override
  public final String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Nested holder, so this table is built only when the class is first accessed, for example by
   * the first convertBrIdToString call. The capacity of 2 matches the two entries put below.
   */
  public static final class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "Playlist");
    }
  }

  /**
   * Holder for the tag-to-layout table, initialised on first access. Its keys are the same 34 tag
   * strings that the switch in getDataBinder compares against, so the two must change together, or
   * getLayoutId and getDataBinder will disagree about which tags are valid.
   */
  public static final class InnerLayoutIdLookup {
    /**
     * Keys are root-view tag strings and values are R.layout ids, the reverse of the tag each case
     * in getDataBinder expects. The map is public and mutable after class initialisation.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(34);

    static {
      // Each entry uses the fully qualified R class, which is the same class imported at the top,
      // so these ids equal the keys of INTERNAL_LAYOUT_ID_LOOKUP. Example:
      // "layout/activity_login_0" maps to R.layout.activity_login, which INTERNAL_LAYOUT_ID_LOOKUP
      // turns into local number 4.
      sKeys.put("layout/activity_detail_program_0", cl.ned.firestreamtv.canal10.R.layout.activity_detail_program);
      sKeys.put("layout/activity_exo_player_0", cl.ned.firestreamtv.canal10.R.layout.activity_exo_player);
      sKeys.put("layout/activity_home_0", cl.ned.firestreamtv.canal10.R.layout.activity_home);
      sKeys.put("layout/activity_login_0", cl.ned.firestreamtv.canal10.R.layout.activity_login);
      sKeys.put("layout/activity_splash_0", cl.ned.firestreamtv.canal10.R.layout.activity_splash);
      sKeys.put("layout/audio_inside_news_item_lits_0", cl.ned.firestreamtv.canal10.R.layout.audio_inside_news_item_lits);
      sKeys.put("layout/exo_streaming_control_view_0", cl.ned.firestreamtv.canal10.R.layout.exo_streaming_control_view);
      sKeys.put("layout/fragment_chapter_by_season_0", cl.ned.firestreamtv.canal10.R.layout.fragment_chapter_by_season);
      sKeys.put("layout/fragment_continue_watching_0", cl.ned.firestreamtv.canal10.R.layout.fragment_continue_watching);
      sKeys.put("layout/fragment_continue_watching_item_list_0", cl.ned.firestreamtv.canal10.R.layout.fragment_continue_watching_item_list);
      sKeys.put("layout/fragment_featured_programs_0", cl.ned.firestreamtv.canal10.R.layout.fragment_featured_programs);
      sKeys.put("layout/fragment_featured_programs_item_list_0", cl.ned.firestreamtv.canal10.R.layout.fragment_featured_programs_item_list);
      sKeys.put("layout/fragment_featured_video_0", cl.ned.firestreamtv.canal10.R.layout.fragment_featured_video);
      sKeys.put("layout/fragment_featured_videos_news_item_list_0", cl.ned.firestreamtv.canal10.R.layout.fragment_featured_videos_news_item_list);
      sKeys.put("layout/fragment_home_0", cl.ned.firestreamtv.canal10.R.layout.fragment_home);
      sKeys.put("layout/fragment_latest_news_0", cl.ned.firestreamtv.canal10.R.layout.fragment_latest_news);
      sKeys.put("layout/fragment_podcasts_0", cl.ned.firestreamtv.canal10.R.layout.fragment_podcasts);
      sKeys.put("layout/fragment_program_by_topics_0", cl.ned.firestreamtv.canal10.R.layout.fragment_program_by_topics);
      sKeys.put("layout/fragment_program_radio_chapters_item_list_0", cl.ned.firestreamtv.canal10.R.layout.fragment_program_radio_chapters_item_list);
      sKeys.put("layout/fragment_programas_0", cl.ned.firestreamtv.canal10.R.layout.fragment_programas);
      sKeys.put("layout/fragment_trece_now_live_signal_button_list_0", cl.ned.firestreamtv.canal10.R.layout.fragment_trece_now_live_signal_button_list);
      sKeys.put("layout/fragment_trece_vivo_0", cl.ned.firestreamtv.canal10.R.layout.fragment_trece_vivo);
      sKeys.put("layout/fragment_webview_news_0", cl.ned.firestreamtv.canal10.R.layout.fragment_webview_news);
      sKeys.put("layout/image_inside_news_item_list_0", cl.ned.firestreamtv.canal10.R.layout.image_inside_news_item_list);
      sKeys.put("layout/latest_news_by_topics_item_list_0", cl.ned.firestreamtv.canal10.R.layout.latest_news_by_topics_item_list);
      sKeys.put("layout/latest_news_wp_item_list_0", cl.ned.firestreamtv.canal10.R.layout.latest_news_wp_item_list);
      sKeys.put("layout/news_programation_item_list_0", cl.ned.firestreamtv.canal10.R.layout.news_programation_item_list);
      sKeys.put("layout/podcast_chapter_by_topics_item_list_0", cl.ned.firestreamtv.canal10.R.layout.podcast_chapter_by_topics_item_list);
      sKeys.put("layout/program_by_topics_images_item_list_0", cl.ned.firestreamtv.canal10.R.layout.program_by_topics_images_item_list);
      sKeys.put("layout/program_by_topics_title_item_list_0", cl.ned.firestreamtv.canal10.R.layout.program_by_topics_title_item_list);
      sKeys.put("layout/program_by_topics_title_vert_item_list_0", cl.ned.firestreamtv.canal10.R.layout.program_by_topics_title_vert_item_list);
      sKeys.put("layout/programs_podcasts_images_item_list_0", cl.ned.firestreamtv.canal10.R.layout.programs_podcasts_images_item_list);
      sKeys.put("layout/programs_title_item_list_0", cl.ned.firestreamtv.canal10.R.layout.programs_title_item_list);
      // Last of the 34 entries, matching the last case of the switch. Every value in this map is
      // also a key of INTERNAL_LAYOUT_ID_LOOKUP, so any non-zero result of getLayoutId can be
      // passed to getDataBinder and reach a case.
      sKeys.put("layout/video_inside_news_item_list_0", cl.ned.firestreamtv.canal10.R.layout.video_inside_news_item_list);
    }
  }
}
