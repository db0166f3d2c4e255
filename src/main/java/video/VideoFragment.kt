package video

class VideoFragment : pages.BasePageFragment()
