package ru.gardetra.sbis.design.container;

/**
 * Хранилище идентификаторов ресурсов модуля.
 */
public final class R {
  /**
   * View ids looked up by the bind methods of the binding classes. A changed value makes bind
   * throw for that view.
   */
  public static final class id {
    public static int container_dim_overlay_view = 0x7f0a0241;

    public static int header_view = 0x7f0a0345;

    public static int sbis_container = 0x7f0a062d;

    public static int sbis_container_content = 0x7f0a062e;

    public static int sbis_container_external_view_container = 0x7f0a062f;

    public static int sbis_container_parent = 0x7f0a0630;

    public static int sbis_container_root = 0x7f0a0631;
  }

  public static final class integer {
    public static int animation_container_duration = 0x7f0b0006;
  }

  public static final class layout {
    /**
     * Inflated by SbisContainerBinding and SbisHeaderContainerBinding respectively.
     */
    public static int sbis_container = 0x7f0d0192;

    public static int sbis_header_container = 0x7f0d0193;
  }

  public static final class dimen {
    public static int container_content_padding = 0x7f0700c6;

    public static int container_cutout_radius = 0x7f0700c7;

    public static int container_elevation_size = 0x7f0700c8;

    public static int container_header_accept_button_size = 0x7f0700c9;

    public static int container_margin_bottom = 0x7f0700ca;

    public static int container_margin_left = 0x7f0700cb;

    public static int container_margin_right = 0x7f0700cc;

    public static int container_margin_top = 0x7f0700cd;
  }

  public static final class attr {
    /**
     * The first four values here are the entries of styleable.SbisContainer, in the same order.
     */
    public static int ContainerBackground = 0x7f04000b;

    public static int SbisContainerHeaderDividerVisibility = 0x7f04009c;

    public static int SbisContainerHeaderDivider_theme = 0x7f04009d;

    public static int SbisContainerHeaderView_theme = 0x7f04009e;

    public static int containerDimCornerRadius = 0x7f04036b;

    public static int sbisContainerTheme = 0x7f0409bd;
  }

  public static final class anim {
    public static int container_fade_in = 0x7f01001c;

    public static int container_fade_out = 0x7f01001d;
  }

  public static final class style {
    public static int ContainerAnimation = 0x7f150180;

    public static int ContainerCard = 0x7f150183;

    public static int ContainerHeader = 0x7f150184;

    public static int ContainerHeaderDivider = 0x7f150186;

    public static int ContainerHeaderIndicator = 0x7f150187;

    public static int ContainerHeaderTabStile = 0x7f150188;

    public static int ContainerHeaderTitleStyle = 0x7f150189;

    public static int ContainerHeader_Retail = 0x7f150185;

    public static int ContainerTopViewStyle = 0x7f15018c;

    public static int HeaderTabLayoutStyle = 0x7f1501d3;

    public static int SbisContainer = 0x7f1502d2;

    public static int SbisContainerWindow = 0x7f1502d4;

    public static int SbisContainer_Retail = 0x7f1502d3;
  }

  public static final class styleable {
    /**
     * Entries ascend, and each position is the TypedArray index named by the fields below. Keep
     * the two in step.
     */
    public static int[] SbisContainer = {
      0x7f04000b, 0x7f04009c,
      0x7f04009d, 0x7f04009e
    };

    /**
     * No initializer, so this index is 0, matching ContainerBackground.
     */
    public static int SbisContainer_ContainerBackground;

    public static int SbisContainer_SbisContainerHeaderDividerVisibility = 1;

    public static int SbisContainer_SbisContainerHeaderDivider_theme = 2;

    public static int SbisContainer_SbisContainerHeaderView_theme = 3;
  }
}
