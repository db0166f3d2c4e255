package checklist

class ChecklistFragment : pages.BasePageFragment()
